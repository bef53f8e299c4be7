/*
 * Room access to the locally stored TradingAccount table. It offers a bulk insert, single-column
 * updates of leverage and warning display keyed by uuid, lookups by uuid or login, a full read and
 * a wipe. Every call suspends, so callers need a coroutine.
 */
package com.pelmemex.feature.accounts.trading.list.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ga.TradingAccount

@Dao
interface TradingAccountDao {
    /**
     * With REPLACE, a conflicting row is removed and the new row is written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tradingAccount: List<TradingAccount>)

    @Query("update TradingAccount set leverage = :leverage where uuid = :uuid")
    suspend fun updateLeverage(uuid: String, leverage: Int)

    @Query("UPDATE TradingAccount SET isWarningDisplay = :isDisplayed WHERE uuid = :uuid")
    suspend fun updateWarningDisplay(uuid: String, isDisplayed: Boolean)

    @Query("select * from TradingAccount where uuid = :uuid")
    suspend fun getTradingAccount(uuid: String): TradingAccount

    @Query("select * from TradingAccount where login = :login")
    suspend fun getTradingAccountByLogin(login: String): TradingAccount

    @Query("select * from TradingAccount")
    suspend fun getTradingAccountList(): List<TradingAccount>

    /**
     * Returns how many rows were deleted, which is zero on an empty table.
     */
    @Query("delete from TradingAccount")
    suspend fun deleteAll(): Int
}
