/*
 * Runs a first-launch video: decides whether it should play, builds an ExoPlayer, keeps a playing,
 * loading or finished mode in state and reports analytics. UI events arrive through handleEvent.
 * Close, completion, failure and skip each end through notifyCompleted, which releases the player
 * and emits on prefs.completionEvents. Before each of those ends reports its analytics event, it
 * must win checkAndMarkShown, so at most one such event is reported per state. A saved-state flag
 * written by initPlayer makes a recreated view model start in finished mode.
 */
package com.pelmemex.feature.splash.presentation.firstVideo

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.CoroutineContextProvider
import unnamed.EffectsVM
import unnamed.ErrorReporter
import unnamed.FinishedMode
import unnamed.FinishedUiMode
import unnamed.FirstLaunchPolicy
import unnamed.FirstLaunchVideoEvent
import unnamed.FirstLaunchVideoLoader
import unnamed.FirstLaunchVideoPrefs
import unnamed.FirstLaunchVideoSettings
import unnamed.FirstLaunchVideoState
import unnamed.FirstLaunchVideoUiState
import unnamed.LoadingMode
import unnamed.LoadingUiMode
import unnamed.MuteToggled
import unnamed.PlayingMode
import unnamed.PlayingUiMode
import unnamed.SavedStateStore
import unnamed.SkipClicked
import unnamed.SoundToggledEvent
import unnamed.VideoClosed
import unnamed.VideoCompleted
import unnamed.VideoFailed
import unnamed.VideoNotShownEvent
import unnamed.VideoShownEvent
import unnamed.VideoSkippedEvent
import unnamed.VideoStarted
import unnamed.VideoWatchedEvent
import app.viewmodel2.ViewModelScope

class FirstLaunchVideoViewModel(
    val context: Context,
    val errorReporter: ErrorReporter,
    val effects: EffectsVM,
    val prefs: FirstLaunchVideoPrefs,
    val settings: FirstLaunchVideoSettings,
    val ioDispatcher: CoroutineContextProvider,
    val videoLoader: FirstLaunchVideoLoader,
    val launchPolicy: FirstLaunchPolicy,
    viewModelScope: ViewModelScope,
    val savedStateHandle: SavedStateStore,
) : FxViewModel<FirstLaunchVideoUiState, FirstLaunchVideoState, FirstLaunchVideoEvent>(
    viewModelScope,
    { FirstLaunchVideoState() },
) {

    // Set only by initPlayer and cleared by releasePlayer and onCleared; while null, every
    // runOnPlayer call returns null.
    var player: ExoPlayer? = null

    override suspend fun handleEvent(event: FirstLaunchVideoEvent) = when (event) {
        VideoClosed -> {
            // Closing reports skipped=false with no position, while SkipClicked reports
            // skipped=true with the duration.
            if (checkAndMarkShown()) {
                effects.analytics.track(
                    VideoSkippedEvent(skipped = false, positionSeconds = null)
                )
            }
            notifyCompleted()
        }

        VideoCompleted -> handleDuration()
        // A playback failure ends like a skip, but is reported as not shown only if the video
        // never started.
        VideoFailed -> onSkipRequested()
        SkipClicked -> reportPosition()
        VideoStarted -> {
            // The "shown" event is reported only for the first start
            var firstStart = false
            // The flag is read and set in one atomic update; update may rerun the lambda on
            // contention, so firstStart is overwritten on each pass rather than accumulated.
            uiState.update {
                firstStart = !it.videoStarted
                it.copy(videoStarted = true)
            }
            if (firstStart) effects.analytics.track(VideoShownEvent())
        }
        is MuteToggled -> setMuted(event.muted)
    }

    suspend fun initPlayer(playbackRequested: Boolean) {
        val shouldPlay = shouldShowVideo(playbackRequested)
        // The decision is stored before any player exists, so it holds even if creation later
        // fails.
        prefs.setShouldShowVideo(shouldPlay)
        // маркер, что это не холодный старт
        savedStateHandle.set(true, "first_launch_video_was_initialized")
        // Preloading runs even when the video will not play, and its failures are reported, not
        // thrown.
        preloadVideo()

        if (!shouldPlay) {
            // No video: the mode becomes finished, but completionEvents is not emitted on this
            // path.
            updateMode()
            return
        }

        val result = createPlayer()
        if (result != null) {
            player = result

            uiState.update {
                it.copy(mode = PlayingMode)
            }

            // Launched separately so initPlayer returns without waiting for play on the main
            // context.
            scope.launch { runOnPlayer { play() } }
        } else {
            // A null player ends through the skip path, which emits completion and may report not
            // shown.
            onSkipRequested()
        }
    }

    private fun updateMode() {
        uiState.update {
            it.copy(mode = FinishedMode)
        }
    }

    override fun onCleared() {
        player?.release()
        player = null
        super.onCleared()
    }

    suspend fun createPlayer(): ExoPlayer? {
        return try {
            // The builder runs on ioDispatcher; cancellation is rethrown so it is not reported as
            // an error.
            withContext(ioDispatcher) { ExoPlayer.Builder(context).build() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorReporter.report(e)
            null
        }
    }

    suspend fun preloadVideo() {
        try {
            videoLoader.preload()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorReporter.report(e)
        }
    }

    suspend fun shouldShowVideo(playbackRequested: Boolean): Boolean {
        return try {
            // A debug preference, false by default, is passed to the policy to force the video.
            val forceShow = settings.debugStorage.store.preferences.sharedPreferences
                .getBoolean("debug_first_launch_video_enabled", false)
            launchPolicy.shouldShow(forceShow, playbackRequested)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorReporter.report(e)
            // Any failure means the video is not shown.
            false
        }
    }

    // Returns true only on the first call for a state; for example, after a close, a later
    // completion gets false and reports nothing.
    fun checkAndMarkShown(): Boolean {
        var shouldShow = false
        uiState.update {
            shouldShow = !it.shownThisSession
            it.copy(shownThisSession = true)
        }
        return shouldShow
    }

    suspend fun onSkipRequested() {
        // The short-circuit leaves shownThisSession untouched when the video already started.
        if (!uiState.value.videoStarted && checkAndMarkShown()) {
            effects.analytics.track(VideoNotShownEvent())
        }
        notifyCompleted()
    }

    override fun reduce(state: FirstLaunchVideoState): FirstLaunchVideoUiState = with(state) {
        val uiMode = when (mode) {
            PlayingMode -> PlayingUiMode
            LoadingMode -> LoadingUiMode
            FinishedMode -> FinishedUiMode
        }
        // The second argument is the inverse of mutedRequested: mutedRequested=false gives true.
        FirstLaunchVideoUiState(uiMode, !mutedRequested, shouldAutoNavigation)
    }

    fun endVideo(skipped: Boolean) {
        // Runs at most once per state; init also sets uiCompletionStarted, so on a recreated view
        // model this returns at once.
        if (uiState.value.uiCompletionStarted) return

        uiState.update {
            it.copy(uiCompletionStarted = true)
        }

        if (!skipped) {
            // Only a non-skipped end clears the preference here; skipped is passed to initPlayer
            // as playbackRequested.
            prefs.setShouldShowVideo(false)
        }

        scope.launch { initPlayer(skipped) }
    }

    suspend fun notifyCompleted() {
        // The player is released and the mode finished before listeners are told.
        releasePlayer()
        prefs.completionEvents.tryEmit(Unit)
    }

    suspend fun handleDuration() {
        val durationSeconds = getDurationSeconds()
        if (checkAndMarkShown()) {
            effects.analytics.track(VideoWatchedEvent(durationSeconds))
        }
        notifyCompleted()
    }

    suspend fun reportPosition() {
        val durationSeconds = getDurationSeconds()
        if (checkAndMarkShown()) {
            effects.analytics.track(
                VideoSkippedEvent(
                    skipped = true,
                    positionSeconds = durationSeconds
                )
            )
        }
        notifyCompleted()
    }

    suspend fun getDurationSeconds(): Int {
        // A null player counts as 0 ms; the conversion truncates, so 90500 ms gives 90 seconds.
        val durationMillis = runOnPlayer { duration } ?: 0L
        return durationMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS).toInt()
    }

    suspend fun releasePlayer() {
        runOnPlayer { release() }
        player = null
        // The mode becomes finished even when there was no player to release.
        uiState.update {
            it.copy(mode = FinishedMode)
        }
    }

    // Returns null when there is no player
    suspend fun <T> runOnPlayer(action: ExoPlayer.() -> T): T? {
        val current = player ?: return null
        // Every player access goes through the main dispatcher, and the action's result goes back
        // to the caller.
        return withContext(Dispatchers.Main) { current.action() }
    }

    suspend fun setMuted(value: Boolean) {
        // The mute choice is stored in state first, so it is kept and shown even with no player.
        uiState.update {
            it.copy(mutedRequested = value)
        }
        runOnPlayer { volume = if (value) 0f else 1f }
        // Reported on every toggle, unlike the once-per-state events.
        effects.analytics.track(SoundToggledEvent(value))
    }

    companion object {
        /**
         * Same string as the literal written in initPlayer.
         */
        private const val SAVED_STATE_WAS_INITIALIZED_KEY = "first_launch_video_was_initialized"
    }

    init {
        // Recreated after the video was already set up: do not show it again
        val wasInitialized = if (savedStateHandle.contains(SAVED_STATE_WAS_INITIALIZED_KEY)) {
            // A missing key or a null value both read as false.
            savedStateHandle.get<Boolean>(SAVED_STATE_WAS_INITIALIZED_KEY) ?: false
        } else {
            false
        }
        if (wasInitialized) {
            // On recreation, the video is marked not to show, and completion is marked started so
            // endVideo does nothing.
            prefs.setShouldShowVideo(false)
            uiState.update {
                it.copy(
                    mode = FinishedMode,
                    uiCompletionStarted = true,
                )
            }
        }
    }
}
