/*
 * Hosts KotaniPayResultScreen in a fragment; ScreenContent passes it no fragment arguments, only a
 * modifier.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.KotaniPayResultScreen

class DepositKotaniPayResultFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        // The sentryTag label names this composable for Sentry's Compose instrumentation.
        KotaniPayResultScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}
