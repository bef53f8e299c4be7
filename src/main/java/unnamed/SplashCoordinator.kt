package unnamed

/**
 * Coordinates the splash screen of the auth flow. No caller reads a member of it yet.
 */
class SplashCoordinator
