/*
 * Shows the details of a closed copy-trading strategy for the copy account id in the arguments. It
 * uses the closed variant of the composable that it shares with followed strategies, and it passes
 * a single argument, 2, to its base class.
 */
package com.pelmemex.direct.ui.main.copy_trading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ClosedAndFollowedStrategyComposables
import unnamed.args

class CopyTradingClosedStrategyDetailsFragment : ComposableBaseFragment(2) {

    private val copyAccountId: String by args("KEY_COPY_ACCOUNT_ID")

    @Composable
    override fun ScreenContent() {
        ClosedAndFollowedStrategyComposables.ClosedStrategyDetails(
            modifier = Modifier.sentryTag("ScreenContent"),
            copyAccountId = copyAccountId
        )
    }
}
