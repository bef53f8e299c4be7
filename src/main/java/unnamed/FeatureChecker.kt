package unnamed

/**
 * Gives the widget configure screen the portfolios it offers; empty while none are known.
 */
class FeatureChecker {
    suspend fun fetchPortfolios(): List<WidgetPortfolio> = emptyList()
}
