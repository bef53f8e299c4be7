package unnamed

/**
 * Marks a screen action that closes the screen.
 */
interface CloseAction
