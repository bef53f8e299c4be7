package unnamed

/**
 * Keeps the portfolio widgets' configuration by widget id, in the database's PortfolioWidgetConfig
 * table.
 */
class WidgetConfigRepository(private val portfolioDao: PortfolioDao) {

    fun saveSelection(widgetId: Int, snapshot: WidgetSnapshot) = portfolioDao.insert(widgetId, snapshot)

    fun loadSelection(widgetId: Int): WidgetSnapshot? = portfolioDao.get(widgetId)

    /**
     * The accounts the placed widgets show, each once.
     */
    fun getAccountIds(): List<String> = portfolioDao.getPortfolioIds()
}
