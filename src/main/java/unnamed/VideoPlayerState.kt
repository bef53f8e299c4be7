package unnamed

/**
 * The video the player screen shows: its id and the address it streams from.
 */
data class VideoPlayerState(
    val videoId: String,
    val url: String,
)
