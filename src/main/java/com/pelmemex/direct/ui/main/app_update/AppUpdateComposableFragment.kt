/*
 * Shows the app update prompt built from an update strategy. newInstance writes the download link
 * and the skip flag into the arguments, and the two delegated properties read them back under the
 * same keys for the composable.
 */
package com.pelmemex.direct.ui.main.app_update

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.AppUpdateComposables
import unnamed.args

class AppUpdateComposableFragment : ComposableBaseFragment(false, true) {

    companion object {
        /**
         * Only a flexible update can be skipped; a forced one cannot.
         */
        fun newInstance(updateStrategy: UpdateStrategy) = AppUpdateComposableFragment().apply {
            arguments = bundleOf(
                "download_link" to updateStrategy.downloadLink,
                "is_skip_available" to (updateStrategy is UpdateStrategy.Flexible),
            )
        }
    }

    /**
     * Each key here must match the one that newInstance writes.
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
