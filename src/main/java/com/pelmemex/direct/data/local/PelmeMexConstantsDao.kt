/*
 * Room access to the stored constants: insert replaces a row with the same primary key, and
 * deleteAll reports how many rows it removed.
 */
package com.pelmemex.direct.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PelmeMexConstantsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: PelmemexConstantsEntity): Long

    @Query("delete from PelmemexConstantsEntity")
    suspend fun deleteAll(): Int

    /**
     * Emits null while the table is empty, and emits again after the table changes.
     */
    @Query("select * from PelmemexConstantsEntity")
    fun get(): Flow<PelmemexConstantsEntity?>
}
