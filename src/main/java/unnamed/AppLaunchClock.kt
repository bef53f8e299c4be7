package unnamed

/**
 * Time source for app launch tracking. No caller reads a member of it yet.
 */
class AppLaunchClock
