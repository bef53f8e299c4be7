package unnamed

/**
 * Coordinates the splash overlay shown over the main screen at launch. No caller reads a member of
 * it yet.
 */
class SplashOverlayCoordinator
