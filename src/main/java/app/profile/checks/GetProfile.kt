package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository

import javax.inject.Inject

class GetProfile @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * The refresh flag defaults to false and goes straight to the repository.
     */
    suspend operator fun invoke(refresh: Boolean = false): Outcome<Profile, RemoteError<ProfileError>> {
        return profileRepository.getProfile(refresh)
    }
}
