package com.pelmemex.direct.ui.main.settings.appearance.sounds

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.SoundsScreen

class SoundsFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        // Same Sentry tag name as every other screen here, so events group by screen.
        SoundsScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }

    companion object {
        // The flag says whether the screen was opened from onboarding; the appearance menu opens it with false.
        fun newInstance(fromOnboarding: Boolean) = SoundsFragment().apply { arguments = bundleOf("from_onboarding" to fromOnboarding) }
    }
}
