package unnamed

import androidx.room.RoomDatabase
import app.mapper.PermissionsMapper
import app.profile.storage.ProfileRoomDao
import com.pelmemex.direct.feature.profile.data.database.PermissionsDao
import com.pelmemex.feature.profile.domain.models.Permissions

/**
 * Reads and writes the Permissions table through ProfileRoomDao's statements, converting between
 * the stored entity and the domain model with PermissionsMapper.
 */
class PermissionsDao_Impl(database: RoomDatabase) : PermissionsDao {
    private val profileDao = ProfileRoomDao(database)

    override suspend fun getPermissions(): Permissions? =
        profileDao.getPermissions()?.let { PermissionsMapper.toDomain(it) }

    override suspend fun setPermissions(permissions: Permissions) =
        profileDao.setPermissions(PermissionsMapper.toEntity(permissions))

    override suspend fun clearPermissions() = profileDao.clearPermissions()
}
