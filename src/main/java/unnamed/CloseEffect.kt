package unnamed

/**
 * Effect that closes the current screen.
 */
object CloseEffect
