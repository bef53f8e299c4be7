package unnamed

/**
 * Selects the portfolio the widget shows.
 */
data class SelectPortfolioAction(val portfolioId: String) : ConfigureIntent
