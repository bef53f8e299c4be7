/*
 * Room DAO caching one profile row and one personal-info row: setters upsert by uuid, getters read
 * the first row, clear methods empty each table, and getProfileFlow re-emits the profile whenever
 * its table changes.
 */
package com.pelmemex.shared.profile.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmemex.shared.profile.data.model.entity.PersonalInfoEntity
import com.pelmemex.shared.profile.data.model.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    /**
     * REPLACE overwrites a row with the same uuid; a row with a different uuid is added alongside
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setProfile(profile: ProfileEntity)

    @Query("SELECT * FROM profileentity LIMIT 1")
    suspend fun getProfile(): ProfileEntity?

    @Query("DELETE FROM profileentity")
    suspend fun clearProfile()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setPersonalInfo(personalInfo: PersonalInfoEntity)

    @Query("SELECT * FROM personalinfoentity LIMIT 1")
    suspend fun getPersonalInfo(): PersonalInfoEntity?

    @Query("DELETE FROM personalinfoentity")
    suspend fun clearPersonalInfo()

    @Query("SELECT * FROM profileentity LIMIT 1")
    fun getProfileFlow(): Flow<ProfileEntity?>
}
