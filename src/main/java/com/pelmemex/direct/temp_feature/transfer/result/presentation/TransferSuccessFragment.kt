/*
 * Shows TransferSuccessScreen, forwarding a single has_bonus flag read from the fragment's
 * arguments along with the Sentry-tagged modifier.
 */
package com.pelmemex.direct.temp_feature.transfer.result.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.TransferSuccessScreen
import unnamed.argumentOrDefault

class TransferSuccessFragment : ComposableBaseFragment(false, true) {

    /**
     * Typed Boolean from the false default passed to argumentOrDefault for the "has_bonus" key.
     */
    private val hasBonus by argumentOrDefault("has_bonus", false)

    @Composable
    override fun ScreenContent() {
        TransferSuccessScreen(modifier = Modifier.sentryTag("ScreenContent"), hasBonus=hasBonus)
    }
}
