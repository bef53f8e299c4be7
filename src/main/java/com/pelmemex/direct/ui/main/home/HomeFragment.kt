/*
 * Hosts the home Compose screen with the bottom bar enabled and its root modifier tagged
 * ScreenContent for Sentry.
 */
package com.pelmemex.direct.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.HomeScreen

class HomeFragment : ComposableBaseFragment() {
    override fun isBottomBarAvailable() = true

    @Composable
    override fun ScreenContent() {
        HomeScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}
