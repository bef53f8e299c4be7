/*
 * Turns the repository's last funded date into a yes/no answer. A remote error comes back as the
 * same Error outcome, so callers must handle both cases.
 */
package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject

class HasLastFundedDate @Inject constructor(
    private val repository: ProfileRepository,
) {

    suspend operator fun invoke(): Outcome<Boolean, RemoteError<ProfileError>> =
        when (val outcome = repository.getLastFundedDate()) {
            is Outcome.Success -> Outcome.Success(!outcome.data.isBlank())
            is Outcome.Error -> outcome
        }
}
