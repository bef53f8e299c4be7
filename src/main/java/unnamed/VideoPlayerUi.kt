package unnamed

/**
 * The player screen's UI state; it carries nothing, the screen is drawn from its arguments.
 */
data object VideoPlayerUi
