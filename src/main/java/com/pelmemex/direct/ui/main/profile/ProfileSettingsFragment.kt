/*
 * Shows the profile settings Compose screen, tagged ScreenContent for Sentry, and reports the
 * bottom bar as available.
 */
package com.pelmemex.direct.ui.main.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ProfileSettings

class ProfileSettingsFragment : ComposableBaseFragment() {

    @Composable
    override fun ScreenContent() {
        ProfileSettings(
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }

    /**
     * Returns true, unlike ProfileLevelsFragment, which returns false for this same check.
     */
    override fun isBottomBarAvailable(): Boolean {
        return true
    }

}
