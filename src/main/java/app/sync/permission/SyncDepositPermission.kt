/*
 * Exposes the profile permission that allows deposit sync as a suspend call, returning the
 * repository's Result unchanged.
 */
package app.sync.permission

import com.pelmemex.feature.profile.domain.repositories.ProfilePermissionsRepository

import javax.inject.Inject

class SyncDepositPermission @Inject constructor(
        private val permissionsRepository: ProfilePermissionsRepository,
) {
    suspend operator fun invoke(): Result<Boolean> {
        return permissionsRepository.getPermissionAllowSyncDeposit()
    }
}
