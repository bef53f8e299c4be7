package unnamed

/**
 * Reports the home-screen widgets' state to analytics. No caller in the build reads a member of it yet.
 */
class WidgetAnalytics
