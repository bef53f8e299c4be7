/*
 * Reports to analytics when a video player screen opens and when it closes, and leaves the current
 * flow on close. The state holds the video id and url given to the constructor; the init block and
 * the close handler both read them from stateFlow to build the opened and closed events.
 */
package com.pelmemex.feature.discover.videos.player.impl.presentation

import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsTracker
import unnamed.BankProNavigation
import unnamed.VideoPlayerAction
import unnamed.VideoPlayerClosed
import unnamed.VideoPlayerOpened
import unnamed.VideoPlayerState
import unnamed.VideoPlayerUi
import app.viewmodel2.ViewModelScope

internal class PelmeMexVideoPlayerViewModel(
    private val router: BankProNavigation,
    private val analytics: AnalyticsTracker,
    scope: ViewModelScope,
    videoId: String,
    url: String,
) : FxViewModel<VideoPlayerUi, VideoPlayerState, VideoPlayerAction>(
    viewModelScope = scope,
    initialState = {
        VideoPlayerState(
            videoId = videoId,
            url = url
        )
    }
) {

    init {
        val state = stateFlow.value
        analytics.track(VideoPlayerOpened(state.url, state.videoId))
    }

    // Returns the same VideoPlayerUi object for every state, so nothing on screen depends on the
    // id or url.
    override fun reduce(state: VideoPlayerState): VideoPlayerUi {
        return VideoPlayerUi
    }

    override suspend fun handleEvent(action: VideoPlayerAction) {
        when (action) {
            VideoPlayerAction.Close -> {
                val state = stateFlow.value
                // The closed event is tracked before exit() is called, using the same url and id
                // that the opened event used.
                analytics.track(VideoPlayerClosed(state.url, state.videoId))
                router.flowRouter.exit()
            }
        }
    }
}
