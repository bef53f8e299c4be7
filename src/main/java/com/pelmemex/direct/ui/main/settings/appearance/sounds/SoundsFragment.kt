package com.pelmemex.direct.ui.main.settings.appearance.sounds

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.SoundsScreen

class SoundsFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        // Same Sentry tag name as every other screen here, so events group by screen.
        SoundsScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}
