/*
 * Room DAO for stored GarsaRenCredentials: insert replaces any conflicting row, credentials reads
 * one row or null, and deleteAll empties the table.
 */
package com.pelmemex.direct.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmemex.feature.accounts.jwt.data.model.GarsaRenCredentials

@Dao
interface TPCredentialsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(credentials: GarsaRenCredentials): Long

    /**
     * Blocking query, so it must run off the main thread; with several rows, only the first is
     * returned.
     */
    @Query("select * from GarsaRenCredentials")
    fun credentials(): GarsaRenCredentials?

    @Query("delete from GarsaRenCredentials")
    suspend fun deleteAll(): Int

}
