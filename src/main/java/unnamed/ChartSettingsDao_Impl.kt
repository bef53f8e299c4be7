package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of ChartSettingsDao; it holds the database that later queries run on.
 */
class ChartSettingsDao_Impl(private val __db: RoomDatabase) : ChartSettingsDao
