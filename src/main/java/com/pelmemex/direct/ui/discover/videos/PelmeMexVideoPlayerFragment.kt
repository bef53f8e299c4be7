/*
 * Shows a full-screen video player built from five fragment arguments, each read once and
 * remembered across recompositions. Nothing is emitted unless all five are present. Full screen is
 * switched on by a one-time effect, and the values go to FxProVideoPlayerScreen.
 */
package com.pelmemex.direct.ui.discover.videos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FxProVideoPlayerScreen

class PelmeMexVideoPlayerFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    @Composable
    override fun ScreenContent() {
        // If any argument is missing, the early return skips both the effect and the player, so
        // the screen stays empty.
        val videoId =
            remember {
                arguments?.getString(
                    "ARG_VIDEO_ID",
                )
            } ?: return
        val videoUrl =
            remember {
                arguments?.getString(
                    "ARG_VIDEO_URL",
                )
            } ?: return
        val videoType =
            remember {
                arguments?.getString(
                    "ARG_VIDEO_TYPE",
                )
            } ?: return
        val playlistVideoIds =
            remember {
                arguments?.getStringArrayList(
                    "ARG_PLAYLIST_VIDEO_IDS",
                )
            } ?: return
        val applicationId =
            remember {
                arguments?.getString(
                    "ARG_APPLICATION_ID",
                )
            } ?: return

        // Keyed on Unit, so setFullScreen(true) runs once when the player enters composition; the
        // dispose block is empty.
        DisposableEffect(Unit) {
            setFullScreen(true)
            onDispose { }
        }

        FxProVideoPlayerScreen(
            videoId = videoId,
            videoUrl = videoUrl,
            videoType = videoType,
            playlistVideoIds = playlistVideoIds,
            applicationId = applicationId,
        )
    }
}
