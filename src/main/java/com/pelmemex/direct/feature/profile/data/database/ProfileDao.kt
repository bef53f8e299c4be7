/*
 * Room DAO that stores profile, personal info and permissions records, each in its own table. For
 * each table, clear deletes every row, set inserts with REPLACE, and get returns the first row, or
 * null when the table is empty. Calling clear before set keeps the table to at most one row.
 */
package com.pelmemex.direct.feature.profile.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.PermissionsEntity
import app.model.PersonalInfoEntity
import app.model.ProfileEntity

@Dao
interface ProfileDao {
    @Query("delete from profileentity")
    suspend fun clearProfile()

    /**
     * REPLACE overwrites only a row that has the same primary key; a row with a different key is
     * added alongside the existing ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setProfile(profile: ProfileEntity)

    /**
     * Without an ORDER BY, if several rows exist, the row returned is whichever one the database
     * yields first.
     */
    @Query("select * from profileentity limit 1")
    suspend fun getProfile(): ProfileEntity?

    @Query("delete from personalinfoentity")
    suspend fun clearPersonalInfo()

    /**
     * This follows the same primary-key replace rule as setProfile.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setPersonalInfo(personalInfo: PersonalInfoEntity)

    @Query("select * from personalinfoentity limit 1")
    suspend fun getPersonalInfo(): PersonalInfoEntity?

    @Query("delete from permissions")
    suspend fun clearPermissions()

    /**
     * This follows the same primary-key replace rule as setProfile.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setPermissions(permissions: PermissionsEntity)

    @Query("select * from permissions limit 1")
    suspend fun getPermissions(): PermissionsEntity?
}
