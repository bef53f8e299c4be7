/*
 * Passes a map of profile fields to the repository's updateProfile as a suspend call and returns
 * its result unchanged.
 */
package app.profile.complete

import com.pelmemex.feature.profile.info.domain.repository.ProfileInfoRepository
import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(private val profileInfoRepository: ProfileInfoRepository) {
    suspend operator fun invoke(data: Map<String, Any?>) = profileInfoRepository.updateProfile(data)
}
