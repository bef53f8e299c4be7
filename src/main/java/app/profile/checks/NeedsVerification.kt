package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository

import javax.inject.Inject

class NeedsVerification @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(): Outcome<Boolean, RemoteError<ProfileError>> {
        // The last funded date is fetched only if the profile loads, and the first error is
        // returned as is.
        val chained: Outcome<Pair<Profile, String>, RemoteError<ProfileError>> =
            profileRepository.getProfile().withChain {
                when (val lastFunded = profileRepository.getLastFundedDate()) {
                    is Outcome.Success -> Outcome.Success(it to lastFunded.data)
                    is Outcome.Error -> lastFunded
                }
            }
        return when (chained) {
            is Outcome.Success -> {
                // A blank date, including whitespace only, counts as never funded.
                val (p, lastFunded) = chained.data
                // Verification is needed unless the profile is verified and has been funded
                Outcome.Success(p.status != Profile.Status.Verified || lastFunded.isBlank())
            }
            is Outcome.Error -> chained
        }
    }
}
