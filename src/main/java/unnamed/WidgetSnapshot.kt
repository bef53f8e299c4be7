package unnamed

/**
 * What one portfolio widget was configured with; a null portfolio means nothing to show.
 */
data class WidgetSnapshot(val portfolioId: String?, val title: String? = null, val color: Int? = null)
