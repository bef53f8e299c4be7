/*
 * Room access to GarsaRenCredentials, treated as one stored credentials record. Reads and
 * the flow return a single entity, and replaceCredentials swaps it atomically.
 */
package com.pelmemex.shared.jwt.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.pelmemex.feature.accounts.jwt.data.model.GarsaRenCredentials as PlatformCredentialsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PlatformCredentialsDao {

    /**
     * Uses the default conflict rule, which aborts on a clashing key, so replacement deletes
     * first.
     */
    @Insert
    suspend fun insert(accounts: PlatformCredentialsEntity)

    @Query("select * from GarsaRenCredentials")
    fun credentialsFlow(): Flow<PlatformCredentialsEntity?>

    @Query("select * from GarsaRenCredentials")
    suspend fun credentials(): PlatformCredentialsEntity?

    @Query("delete from GarsaRenCredentials")
    suspend fun deleteAll()

    // Clears the table and inserts the given credentials in one transaction.
    @Transaction
    suspend fun replaceCredentials(credentials: PlatformCredentialsEntity) {
        // Clearing before insert keeps at most one row, which the single-entity reads rely on.
        deleteAll()
        insert(credentials)
    }
}
