package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of FlagDao; it holds the database that later queries run on.
 */
class FlagDao_Impl(private val __db: RoomDatabase) : FlagDao
