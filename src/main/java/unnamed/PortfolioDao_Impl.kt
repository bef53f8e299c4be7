package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of PortfolioDao; it holds the database that later queries run on.
 */
class PortfolioDao_Impl(private val __db: RoomDatabase) : PortfolioDao
