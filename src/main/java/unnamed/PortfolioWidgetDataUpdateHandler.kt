package unnamed

/**
 * Handles data updates for the portfolio widget. No caller reads a member of it yet.
 */
class PortfolioWidgetDataUpdateHandler
