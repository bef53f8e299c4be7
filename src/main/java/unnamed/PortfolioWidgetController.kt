package unnamed

/**
 * Refreshes the portfolio widget on a user action. No caller in the build reads a member of it yet.
 */
class PortfolioWidgetController
