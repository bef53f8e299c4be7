/*
 * Exposes the repository's profile-info read as a suspend use case and returns its result
 * unchanged.
 */
package app.profile.complete

import com.pelmemex.feature.profile.info.domain.repository.ProfileInfoRepository
import javax.inject.Inject

class GetProfileInfoUseCase @Inject constructor(private val profileInfoRepository: ProfileInfoRepository) {
    suspend operator fun invoke() = profileInfoRepository.getProfileInfo()
}
