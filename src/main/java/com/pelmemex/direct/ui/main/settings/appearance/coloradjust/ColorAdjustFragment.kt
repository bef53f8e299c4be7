package com.pelmemex.direct.ui.main.settings.appearance.coloradjust

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ColorAdjustScreen

/**
 * Base flags (false, true) match the other appearance screens; the close-account fragments use the
 * defaults.
 */
class ColorAdjustFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        ColorAdjustScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }

    companion object {
        // The flag says whether the screen was opened from onboarding; the appearance menu opens it with false.
        fun newInstance(fromOnboarding: Boolean) = ColorAdjustFragment().apply { arguments = bundleOf("from_onboarding" to fromOnboarding) }
    }
}
