/*
 * Shows the profile levels screen opened on the tab named by the serializable "selected_tab"
 * argument, and reports no bottom bar for this screen.
 */
package com.pelmemex.direct.ui.main.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.LevelsSource
import unnamed.ProfileLevels
import unnamed.getSerializableCompat

class ProfileLevelsFragment : ComposableBaseFragment(
    false,
    true
) {

    @Composable
    override fun ScreenContent() {
        // Runs on each composition. If arguments is null or the lookup yields null, the tab falls
        // back to LevelsSource.Current.
        val tab = arguments?.getSerializableCompat("selected_tab", LevelsSource::class.java) ?: LevelsSource.Current

        ProfileLevels(
            tab = tab,
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }

    /**
     * Overrides the base fragment's answer so that this screen reports the bottom bar as
     * unavailable.
     */
    override fun isBottomBarAvailable(): Boolean {
        return false
    }
}
