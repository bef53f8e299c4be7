package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of TotalRebatesDao; it holds the database that later queries run on.
 */
class TotalRebatesDao_Impl(private val __db: RoomDatabase) : TotalRebatesDao
