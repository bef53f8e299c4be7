package unnamed

/**
 * Stores the portfolio widget's snapshot. No caller in the build reads a member of it yet.
 */
class SavePortfolioWidgetDataUseCase
