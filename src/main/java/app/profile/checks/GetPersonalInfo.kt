package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository

import javax.inject.Inject

class GetPersonalInfo @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * The refresh flag defaults to false and is passed unchanged to the repository.
     */
    suspend operator fun invoke(refresh: Boolean = false): Outcome<PersonalInfo, RemoteError<ProfileError>> {
        return profileRepository.getPersonalInfo(refresh)
    }
}
