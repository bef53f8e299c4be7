package withdraw

import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason
import com.pelmemex.feature.profile.domain.repositories.ProfilePermissionsRepository
import javax.inject.Inject

/**
 * Success holding null means withdrawal is allowed; a non-null value is the reason it is not.
 */
class GetPermissionMakeWithdrawalUseCase @Inject constructor(
    private val profilePermissionsRepository: ProfilePermissionsRepository
) {
    suspend operator fun invoke(): Result<WithdrawalNotAllowedReason?> =
        profilePermissionsRepository.getWithdrawalNotAllowedReason()
}
