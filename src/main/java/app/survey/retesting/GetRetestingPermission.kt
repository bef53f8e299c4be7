/*
 * Decides whether the user may retake the appropriateness test. It loads the profile and turns a
 * profile failure into a generic error carrying the remote error's text. It asks the retesting
 * repository only when the profile's authority is Fca or Cysec, and any other authority yields an
 * error naming it.
 */
package app.survey.retesting

import app.profile.checks.GetProfile
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.mivifen.domain.repository.AppropriatenessRetestingRepository
import javax.inject.Inject

class GetRetestingPermission @Inject constructor(
    private val profileUseCase: GetProfile,
    private val repository: AppropriatenessRetestingRepository
) {

    suspend operator fun invoke() = when (val outcome = profileUseCase()) {
        is Outcome.Success -> outcome
        is Outcome.Error -> Outcome.Error(Exception((outcome.cause as RemoteError).toString()))
    }.withChain {
        if (it.authority.isAllowed()) {
            repository.getAppropriatenessRetestingPermission()
        } else {
            Outcome.Error(Exception("Not applicable to this authority: ${it.authority}"))
        }
    }

    //For FCA and Cysec client permission available.
    private fun Authority?.isAllowed(): Boolean = when (this) {
        // A null authority falls to the else branch and is refused.
        Authority.Fca, Authority.Cysec -> true
        else -> false
    }

}
