/*
 * Runs raw SQL on the Room database's writable database through its open helper. replace swaps a
 * whole fetch inside one transaction: it deletes the old rows, inserts the new ones, and rewrites
 * the single error record. getRows reads the rows back in their saved order.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * Implementation of PopularWidgetDao on the database's popular-widget tables; a new fetch replaces
 * the old one in one transaction.
 */
class PopularWidgetDao_Impl(private val __db: RoomDatabase) : PopularWidgetDao {
    private val db get() = __db.openHelper.writableDatabase

    override fun replace(rows: List<PopularWidgetData>, error: WidgetFlavourError) {
        // The database is taken once here, so the begin, the statements and the end of the
        // transaction all use one reference.
        val database = db
        database.beginTransaction()
        try {
            database.execSQL("DELETE FROM `PopularWidgetInstrumentEntity`")
            // A row's position is its list index, so [A, B] is stored as 0 and 1. An empty list
            // leaves the table empty.
            rows.forEachIndexed { position, row ->
                database.execSQL(
                    "INSERT INTO `PopularWidgetInstrumentEntity` (`position`,`instrument`,`actionsDifferenceFromDayAgoInPercent`,`chartIndex`) VALUES (?,?,?,?)",
                    arrayOf(position, row.instrument, row.actionsDifferenceFromDayAgoInPercent, row.chartIndex)
                )
            }
            // The fixed id 0 keeps one record row, overwritten on each fetch, and it stores the
            // enum's name.
            database.execSQL("INSERT OR REPLACE INTO `PopularWidgetRecordEntity` (`id`,`error`) VALUES (?,?)", arrayOf(0, error.name))
            database.setTransactionSuccessful()
        } finally {
            // Unless setTransactionSuccessful was reached, ending the transaction rolls it back,
            // so a failing insert keeps the old rows and error.
            database.endTransaction()
        }
    }

    override fun getRows(): List<PopularWidgetData> =
        db.query("SELECT `instrument`, `actionsDifferenceFromDayAgoInPercent`, `chartIndex` FROM `PopularWidgetInstrumentEntity` ORDER BY `position`").use { c ->
            buildList {
                // The change column may be NULL. The isNull check keeps it null instead of reading
                // it as a number.
                while (c.moveToNext()) add(PopularWidgetData(c.getString(0), if (c.isNull(1)) null else c.getDouble(1), c.getInt(2)))
            }
        }
}
