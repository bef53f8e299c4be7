/*
 * Read-side Room queries over trading groups and subgroups, covering one-shot lookups and Flows
 * that re-emit when the TradingGroup table changes, plus a clear that wipes the groups of every
 * account.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import trading.model.TradingGroupEntity
import trading.model.TradingSubGroupEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TradingGroupDao {

    @Query("SELECT * FROM TradingGroup WHERE accountId=:accountId")
    suspend fun getGroups(accountId: Long): List<TradingGroupEntity>

    @Query("SELECT * FROM TradingSubGroup WHERE groupId=:groupId")
    suspend fun getSubGroups(groupId: String): List<TradingSubGroupEntity>

    /**
     * Emits the id of the account's group named 'Favorites', or null while no such group exists.
     */
    @Query("SELECT id FROM TradingGroup WHERE accountId=:accountId AND name='Favorites'")
    fun getFavoriteGroupId(accountId: Long): Flow<String?>

    @Query("SELECT * FROM TradingGroup WHERE accountId=:accountId")
    fun getGroupsFlow(accountId: Long): Flow<List<TradingGroupEntity>?>

    @Query("DELETE FROM TradingGroup")
    suspend fun clear()
}
