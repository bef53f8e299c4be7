/*
 * Room access to the Account table: it observes the active account's id and deletes all accounts.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    @Query("SELECT id FROM Account WHERE isActive=1")
    fun getActiveAccountIdFlow(): Flow<Long?>

    @Query("DELETE FROM Account")
    suspend fun clear()
}
