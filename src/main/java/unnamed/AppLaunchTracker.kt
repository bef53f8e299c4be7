package unnamed

/**
 * Reports app launches. No caller reads a member of it yet.
 */
class AppLaunchTracker
