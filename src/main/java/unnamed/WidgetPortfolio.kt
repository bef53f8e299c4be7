package unnamed

/**
 * A portfolio (trading account) the portfolio widget can show; a disabled one is listed but not
 * preselected.
 */
data class WidgetPortfolio(val id: String, val name: String, val isDisabled: Boolean)
