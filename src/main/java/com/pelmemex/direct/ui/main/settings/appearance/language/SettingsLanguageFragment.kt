/*
 * Shows the language screen, reached through PaymentMethodMapper, inside a fragment whose
 * ScreenContent hook draws it with the "ScreenContent" Sentry tag on its root modifier.
 */
package com.pelmemex.direct.ui.main.settings.appearance.language

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.PaymentMethodMapper

class SettingsLanguageFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        PaymentMethodMapper.LanguageScreen(
            modifier = Modifier.sentryTag("ScreenContent"),
        )
    }
}
