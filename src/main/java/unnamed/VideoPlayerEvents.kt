package unnamed

/**
 * Analytics events of the video player: the video opened and closed, with its address and id.
 */
data class VideoPlayerOpened(val url: String, val videoId: String)

data class VideoPlayerClosed(val url: String, val videoId: String)
