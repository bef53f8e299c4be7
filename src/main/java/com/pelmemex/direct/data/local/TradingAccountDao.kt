/*
 * Room DAO for TradingAccount rows: inserts replace conflicting rows, deletes clear all rows or
 * only one isReal kind, update combines delete and insert in one transaction, and flowList streams
 * the table.
 */
package com.pelmemex.direct.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import kotlinx.coroutines.flow.Flow

@Dao
interface TradingAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: TradingAccount)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<TradingAccount>)

    @Query("delete from TradingAccount")
    suspend fun deleteAll(): Int

    /**
     * Room stores the Boolean as an integer column, so only rows of that kind are removed.
     */
    @Query("delete from TradingAccount where isReal = :isReal")
    suspend fun deleteAll(isReal: Boolean): Int

    // Replaces stored accounts; when isReal is given, only accounts of that kind are removed first.
    @Transaction
    suspend fun update(list: List<TradingAccount>, isReal: Boolean?) {
        // A null value deletes every account, so accounts of either kind that are absent from the
        // list disappear.
        if (isReal == null) {
            deleteAll()
        } else {
            deleteAll(isReal)
        }
        insert(list)
    }

    /**
     * Re-emits whenever the table changes, and receives the update's delete and insert as one
     * change.
     */
    @Query("select * from TradingAccount")
    fun flowList(): Flow<List<TradingAccount>>

}
