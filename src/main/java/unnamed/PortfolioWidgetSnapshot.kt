package unnamed

/**
 * What the portfolio widget shows for one account.
 */
data class PortfolioWidgetSnapshot(val accountId: String, val balance: Double, val currency: String)
