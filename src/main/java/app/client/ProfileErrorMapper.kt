/*
 * Maps an exception to a Failure. Non-Apollo exceptions get the default failure, and an
 * insufficient-permissions error triggers a profile fetch so that a declined or
 * pending-termination status gets its own failure.
 */
package app.client

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject
import apollo.errors.ApolloException as ApiException

class ProfileErrorMapper @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(e: Exception): Failure {
        if (e !is ApiException) {
            return Failure.default()
        }

        // Only the first error's code is checked; a null list or code takes the server-error
        // branch.
        val code = e.errorList?.firstOrNull()?.errorCode
        return if (code != "ERR_INSUFFICIENT_PERMISSIONS") {
            mapFailure(null, e)
        } else {
            // If this fetch fails, status is null and the result is a server error.
            val profile = (profileRepository.getProfile(true) as? Outcome.Success<*>)?.data as? Profile
            mapFailure(profile?.status, e)
        }
    }

    /**
     * Any other status, including null, gives a server error with the exception message, or an
     * empty string.
     */
    private fun mapFailure(status: Profile.Status?, e: Exception) = when (status) {
        Profile.Status.Declined -> Failure.ProfileDeclined()
        Profile.Status.PendingTermination -> Failure.ProfilePendingTermination()
        else -> Failure.ServerError(e.message ?: "")
    }
}
