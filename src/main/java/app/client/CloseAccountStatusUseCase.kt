/*
 * Reports the result of cancelling a pending account closure. A profile that is not pending
 * termination short-circuits to NotPendingTermination, and so does a profile that fails to load.
 * Otherwise the repository's cancel call is made and its Boolean is mapped to a CloseState.
 */
package app.client

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject

class CloseAccountStatusUseCase @Inject constructor(
  private val repository: DirectRepository,
  private val profileRepository: ProfileRepository
) {

  suspend operator fun invoke(): Either<Failure, CloseState> {
    // A profile load error is treated as "not pending" rather than as a Failure, so neither
    // profile branch returns a Left.
    return when (val profile = profileRepository.getProfile()) {
      is Outcome.Success -> {
        if (profile.data.status != Profile.Status.PendingTermination) {
          Either.Right(CloseState.NotPendingTermination)
        } else {
          // This is the only branch that sends the cancel request; a true result becomes
          // SuccessState and false becomes ErrorState.
          repository.cancelCloseAccount()
            .map(CloseStateMapper)
        }
      }

      is Outcome.Error -> Either.Right(CloseState.NotPendingTermination)
    }
  }

  /**
   * Stateless singleton mapper, so a single instance is reused on every call.
   */
  private object CloseStateMapper : (Boolean) -> CloseState {
    override fun invoke(boolean: Boolean): CloseState {
      return if (boolean) {
        CloseState.SuccessState
      } else {
        CloseState.ErrorState
      }
    }
  }
}
