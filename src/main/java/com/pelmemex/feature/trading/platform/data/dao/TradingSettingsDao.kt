/*
 * Room access to the TradingSettings table: wipe every row, read one row by its id, or
 * insert-or-update a row.
 */
package com.pelmemex.feature.trading.platform.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import settings.TradingSettingsEntity

@Dao
interface TradingSettingsDao {
    /**
     * Returns how many rows were removed.
     */
    @Query("delete from TradingSettings")
    suspend fun deleteAll(): Int

    @Query("select * from TradingSettings where id=:id")
    suspend fun get(id: String): TradingSettingsEntity?

    @Upsert
    suspend fun upsert(item: TradingSettingsEntity)
}
