package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of RebateDao; it holds the database that later queries run on.
 */
class RebateDao_Impl(private val __db: RoomDatabase) : RebateDao
