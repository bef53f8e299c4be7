package unnamed

import androidx.room.Dao

/**
 * Room DAO of the PopularWidgetRecordEntity (the last fetch's error state) and
 * PopularWidgetInstrumentEntity (its rows, in order) tables.
 */
@Dao
interface PopularWidgetDao {
    /** Replaces the saved rows and error state with those of a new fetch. */
    fun replace(rows: List<PopularWidgetData>, error: WidgetFlavourError)

    fun getRows(): List<PopularWidgetData>
}
