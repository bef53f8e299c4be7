/*
 * Renders DepositResultScreen from two fragment arguments read through property delegates: an
 * optional redirect payload and a required deposit result, both passed straight to the screen.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.DepositResult
import unnamed.DepositResultData
import unnamed.DepositResultScreen
import unnamed.argument
import unnamed.argumentOrDefault

class DepositResultFragment : ComposableBaseFragment(false, true) {

    /**
     * Nullable with a null default, so DepositResultScreen must accept a missing redirect payload.
     */
    private val redirectData by argumentOrDefault<DepositResultData?>("redirect_data", null)

    /**
     * Read with argument instead of argumentOrDefault, so no default is given for
     * "deposit_result".
     */
    private val depositResult by argument<DepositResult>("deposit_result")

    @Composable
    override fun ScreenContent() {
        DepositResultScreen(redirectData,
            depositResult,
            modifier = Modifier.sentryTag("ScreenContent"))
    }
}
