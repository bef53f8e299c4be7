package profile

import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The signed-in user's profile each time it is loaded or changes; nothing is emitted before the
 * first profile arrives.
 */
class GetProfileFlowUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    operator fun invoke(): Flow<Profile> = profileRepository.currentProfile.filterNotNull()
}
