package unnamed

/**
 * Plays interface sounds; injected into the Compose screens' base fragment. No caller reads a
 * member of it yet.
 */
interface UiSoundPlayer
