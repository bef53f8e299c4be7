package unnamed

/**
 * Gives the portfolio widget its snapshot of the portfolio. No caller reads a member of it yet.
 */
class WidgetPortfolioSnapshotUseCase
