/*
 * Room DAO for a single Permissions row: reads take the first row or null when the table is empty,
 * inserts replace on conflict, and clear empties the table.
 */
package com.pelmemex.direct.feature.profile.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmemex.feature.profile.domain.models.Permissions

@Dao
interface PermissionsDao {

    @Query("select * from permissions limit 1")
    suspend fun getPermissions(): Permissions?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setPermissions(permissions: Permissions)

    @Query("delete from permissions")
    suspend fun clearPermissions()
}
