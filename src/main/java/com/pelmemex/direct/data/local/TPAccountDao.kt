/*
 * Declares Room queries over the PlatformAccountResponse table of PlatformAccount rows, offered as
 * a live flow and as one-shot suspend reads and writes.
 */
package com.pelmemex.direct.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.pelmemex.feature.accounts.jwt.data.model.PlatformAccount
import kotlinx.coroutines.flow.Flow

@Dao
interface TPAccountDao {

    /**
     * Emits the whole table again whenever it changes.
     */
    @Query("SELECT * FROM PlatformAccountResponse")
    fun accountsFlow(): Flow<List<PlatformAccount>>

    @Query("SELECT * FROM PlatformAccountResponse")
    suspend fun accounts(): List<PlatformAccount>

    /**
     * Rows whose key conflicts are overwritten. The result holds one row id per input account, in
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accounts: List<PlatformAccount>): List<Long>

    /**
     * Returns the count of removed rows, or 0 when the table was already empty.
     */
    @Query("DELETE FROM PlatformAccountResponse")
    suspend fun deleteAll(): Int

    /**
     * Returns null when no row's Login column equals the given login.
     */
    @Query("SELECT * FROM PlatformAccountResponse WHERE Login=:login")
    suspend fun accountByLogin(login: String): PlatformAccount?

    @Query("SELECT * FROM PlatformAccountResponse LIMIT 1")
    suspend fun firstAccount(): PlatformAccount?

    @Upsert
    suspend fun update(platformAccount: PlatformAccount)
}
