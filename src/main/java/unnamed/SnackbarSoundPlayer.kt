package unnamed

/**
 * Plays the snackbar sound; injected into the Compose screens' base fragment. No caller reads a
 * member of it yet.
 */
interface SnackbarSoundPlayer
