/*
 * Room DAO for the wallet table. It can clear the table, bulk-insert or single-insert rows with
 * REPLACE, and read back either every row or just the first one.
 */
package com.pelmemex.direct.feature.profile.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.WalletEntity

@Dao
interface WalletsDao {
    @Query("delete from walletentity")
    suspend fun clear()

    /**
     * Each list element is inserted, and any element whose primary key matches an existing row
     * replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallets(wallets: List<WalletEntity>)

    /**
     * This returns an empty list, not null, when no wallets are stored.
     */
    @Query("select * from walletentity")
    suspend fun getWallets(): List<WalletEntity>

    /**
     * This returns null on an empty table; with several rows and no ORDER BY, the row it returns
     * is unspecified.
     */
    @Query("select * from walletentity limit 1")
    suspend fun getWallet(): WalletEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setWallet(wallet: WalletEntity)
}
