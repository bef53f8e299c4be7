package unnamed

/**
 * Schedules and cancels the portfolio widget's periodic refresh. No caller in the build reads a member of it yet.
 */
class PeriodicUpdateManager
