/*
 * Fetches the regulatory disclaimers and reduces them to a single flag for the Spanish
 * acknowledgement. A failed fetch is returned without running the check.
 */
package app.profile.checks

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import app.util.isFalseOrNull
import app.util.isTrue
import javax.inject.Inject

class SpanishAcknowledgementCheck @Inject constructor(
    private val repository: ProfileRepository
) {
    // True when the Spanish acknowledgement is required but not accepted yet.
    suspend operator fun invoke(): Outcome<Boolean, RemoteError<ProfileError>> {
        return when (val outcome = repository.getRegulatoryDisclaimers()) {
            is Outcome.Success -> {
                // The Spanish acknowledgement itself may be absent, so both reads go through a
                // safe call and can pass null to the helpers.
                val disclaimer = outcome.data
                // Both tests must hold: a required acknowledgement whose acceptance is false or
                // unrecorded gives true, while one that is not required gives false whatever its
                // acceptance.
                Outcome.Success(
                    isTrue(disclaimer.signedAcknowledgementForSpanish?.required) &&
                            isFalseOrNull(disclaimer.signedAcknowledgementForSpanish?.accepted)
                )
            }
            is Outcome.Error -> outcome
        }
    }
}
