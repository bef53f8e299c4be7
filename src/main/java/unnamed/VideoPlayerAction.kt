package unnamed

/**
 * What the video player screen asks of its view model.
 */
sealed interface VideoPlayerAction {
    data object Close : VideoPlayerAction
}
