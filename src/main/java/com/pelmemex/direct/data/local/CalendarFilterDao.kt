/*
 * Declares the data access for CalendarFilter rows: insert or replace one filter, look up a single
 * filter by user, and delete every stored filter.
 */
package com.pelmemex.direct.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmemex.direct.data.CalendarFilter

@Dao
interface CalendarFilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(card: CalendarFilter): Long

    @Query("select * from calendarfilter where user=:userId")
    fun get(userId: String) : CalendarFilter?

    @Query("delete from CalendarFilter")
    fun deleteAll(): Int

}
