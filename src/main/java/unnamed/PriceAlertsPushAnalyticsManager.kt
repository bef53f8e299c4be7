package unnamed

/**
 * Reports price-alert pushes to analytics. No caller in the build reads a member of it yet.
 */
class PriceAlertsPushAnalyticsManager
