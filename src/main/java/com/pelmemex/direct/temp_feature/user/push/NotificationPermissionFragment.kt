/*
 * Hosts NotificationPermissionScreen in a ComposableBaseFragment built with (false, true);
 * ScreenContent passes no fragment arguments, only a modifier tagged "ScreenContent" for Sentry.
 */
package com.pelmemex.direct.temp_feature.user.push

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.NotificationPermissionScreen

class NotificationPermissionFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        NotificationPermissionScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}
