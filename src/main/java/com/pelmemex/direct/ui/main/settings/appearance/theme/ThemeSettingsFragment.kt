/*
 * Hosts the theme settings screen in a fragment, drawing it through the base class's ScreenContent
 * hook with a Sentry tag on its root modifier.
 */
package com.pelmemex.direct.ui.main.settings.appearance.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ThemeSettingsScreen

class ThemeSettingsFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        ThemeSettingsScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}
