/*
 * Shows one followed copy-trading strategy for the copy account id in the arguments. It uses the
 * followed variant of the composable that it shares with closed strategies.
 */
package com.pelmemex.direct.ui.main.copy_trading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ClosedAndFollowedStrategyComposables
import unnamed.args

class CopyTradingFollowedStrategyFragment : ComposableBaseFragment(2) {

    private val copyAccountId: String by args("KEY_COPY_ACCOUNT_ID")
    /**
     * Passed straight to the composable, which is told whether the screen was opened from the
     * strategy details.
     */
    private val isOpenedFromStrategyDetails: Boolean by args("KEY_IS_OPENED_FROM_STRATEGY_DETAILS")

    @Composable
    override fun ScreenContent() {
        ClosedAndFollowedStrategyComposables.FollowedStrategy(
            modifier = Modifier.sentryTag("ScreenContent"),
            copyAccountId = copyAccountId,
            isOpenedFromStrategyDetails = isOpenedFromStrategyDetails
        )
    }
}
