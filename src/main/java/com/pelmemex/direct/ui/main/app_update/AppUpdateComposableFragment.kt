package com.pelmemex.direct.ui.main.app_update

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.AppUpdateComposables
import unnamed.args

class AppUpdateComposableFragment : ComposableBaseFragment(false, true) {

    /**
     * These bundle keys must match the ones the caller puts; both values reach AppUpdate
     * unchanged.
     */
    private val downloadLink: String by args("download_link")
    private val skipAvailable: Boolean by args("is_skip_available")

    @Composable
    override fun ScreenContent() {
        AppUpdateComposables.AppUpdate(
            modifier = Modifier.sentryTag("ScreenContent"),
            downloadLink = downloadLink,
            skipAvailable = skipAvailable
        )
    }
}
