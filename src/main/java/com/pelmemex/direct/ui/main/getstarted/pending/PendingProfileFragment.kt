/*
 * Hosts the pending-profile Compose screen with the bottom bar enabled and its root tagged
 * ScreenContent for Sentry; the fragment holds no arguments or state.
 */
package com.pelmemex.direct.ui.main.getstarted.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.PendingProfileScreen

class PendingProfileFragment : ComposableBaseFragment(false, true) {
    override fun isBottomBarAvailable() = true

    @Composable
    override fun ScreenContent() {
        PendingProfileScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}
