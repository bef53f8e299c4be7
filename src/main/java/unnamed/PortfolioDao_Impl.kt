/*
 * Runs raw SQL on the PortfolioWidgetConfig table through the open helper's writable database.
 * Each call issues a single statement.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * Implementation of PortfolioDao on the database's PortfolioWidgetConfig table; a widget's new
 * configuration replaces its old one.
 */
class PortfolioDao_Impl(private val __db: RoomDatabase) : PortfolioDao {
    private val db get() = __db.openHelper.writableDatabase

    override fun insert(widgetId: Int, config: WidgetSnapshot) = db.execSQL(
        "INSERT OR REPLACE INTO `PortfolioWidgetConfig` (`widgetId`,`portfolioId`,`title`,`color`) VALUES (?,?,?,?)",
        arrayOf(widgetId, config.portfolioId, config.title, config.color)
    )

    /**
     * Returns null when the widget has no row. A NULL colour stays null rather than becoming 0.
     */
    override fun get(widgetId: Int): WidgetSnapshot? =
        db.query("SELECT `portfolioId`, `title`, `color` FROM `PortfolioWidgetConfig` WHERE `widgetId` = ?", arrayOf(widgetId)).use { c ->
            if (!c.moveToFirst()) null
            else WidgetSnapshot(c.getString(0), c.getString(1), if (c.isNull(2)) null else c.getInt(2))
        }

    /**
     * DISTINCT reports two widgets on one portfolio as one id, and rows with no portfolio id are
     * skipped.
     */
    override fun getPortfolioIds(): List<String> =
        db.query("SELECT DISTINCT `portfolioId` FROM `PortfolioWidgetConfig` WHERE `portfolioId` IS NOT NULL").use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0)) }
        }
}
