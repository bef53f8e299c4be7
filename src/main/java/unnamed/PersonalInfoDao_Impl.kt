package unnamed

import androidx.room.RoomDatabase

/**
 * Generated-style implementation of PersonalInfoDao; it holds the database that later queries run on.
 */
class PersonalInfoDao_Impl(private val __db: RoomDatabase) : PersonalInfoDao
