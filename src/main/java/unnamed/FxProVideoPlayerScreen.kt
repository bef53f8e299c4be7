package unnamed

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.discover.videos.player.impl.presentation.PelmeMexVideoPlayerViewModel

/**
 * Plays the video at [videoUrl] full size, with the platform's media controls; the close button and
 * back close the player through its view model (which tracks the close). The other arguments name the
 * video for the view model (created from the fragment's arguments) and are not shown.
 */
@Composable
fun FxProVideoPlayerScreen(
    videoId: String,
    videoUrl: String,
    videoType: String,
    playlistVideoIds: List<String>,
    applicationId: String,
) {
    val viewModel: PelmeMexVideoPlayerViewModel = viewModel()
    BackHandler { viewModel.dispatch(VideoPlayerAction.Close) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            factory = { context ->
                VideoView(context).apply {
                    setMediaController(MediaController(context).also { it.setAnchorView(this) })
                    setOnPreparedListener { it.start() }
                    setVideoURI(Uri.parse(videoUrl))
                }
            },
        )
        IconButton(
            onClick = { viewModel.dispatch(VideoPlayerAction.Close) },
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Icon(Icons.Filled.Close, contentDescription = "close", tint = Color.White)
        }
    }
}
