package unnamed

import androidx.room.Dao

/**
 * Room DAO of the PortfolioWidgetConfig table: what each placed portfolio widget was configured with.
 */
@Dao
interface PortfolioDao {
    fun insert(widgetId: Int, config: WidgetSnapshot)

    fun get(widgetId: Int): WidgetSnapshot?

    /** The portfolios the placed widgets show, each once. */
    fun getPortfolioIds(): List<String>
}
