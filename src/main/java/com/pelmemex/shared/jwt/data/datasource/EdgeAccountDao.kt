/*
 * Room access to the PlatformAccountResponse table, keyed by Guid. Single rows are read by Login,
 * the whole list is read once or as a Flow, and rows are written by insert, upsert or a full
 * replace.
 */
package com.pelmemex.shared.jwt.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.pelmemex.shared.jwt.data.model.EdgeAccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EdgeAccountDao {

    /**
     * Rows with an existing Guid are overwritten, not rejected. The returned list holds the new
     * row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accounts: List<EdgeAccountEntity>): List<Long?>?

    @Query("SELECT * FROM PlatformAccountResponse WHERE Login=:login")
    suspend fun accountByLogin(login: String): EdgeAccountEntity?

    @Query("SELECT * FROM PlatformAccountResponse")
    fun accountsFlow(): Flow<List<EdgeAccountEntity?>?>

    @Query("SELECT * FROM PlatformAccountResponse")
    suspend fun accounts(): List<EdgeAccountEntity?>?

    @Query("SELECT * FROM PlatformAccountResponse LIMIT 1")
    suspend fun firstAccount(): EdgeAccountEntity?

    @Query("DELETE FROM PlatformAccountResponse where Guid = :guid")
    suspend fun deleteByGuid(guid: String)

    @Query("DELETE FROM PlatformAccountResponse")
    suspend fun deleteAll()

    /**
     * Inserts or updates one account by its Guid without touching the other rows.
     */
    @Upsert
    suspend fun upsert(edgeAccount: EdgeAccountEntity)

    // Clears the table and inserts the given accounts in one transaction.
    @Transaction
    suspend fun replaceAccounts(accounts: List<EdgeAccountEntity>) {
        // Deleting first drops accounts missing from the new list. The transaction keeps readers
        // from seeing the emptied table between the two steps.
        deleteAll()
        insert(accounts)
    }
}
