package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of PopularWidgetDao; it holds the database that later queries run on.
 */
class PopularWidgetDao_Impl(private val __db: RoomDatabase) : PopularWidgetDao
