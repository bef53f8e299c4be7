/*
 * Sends a close-account request carrying the data-removal choice and survey answers, then calls
 * getProfile(true) from the block given to suspendEither.
 */
package app.client

import com.pelmemex.direct.data.SurveyAnswer
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject

class CloseAccountUseCase @Inject constructor(
  private val repository: DirectRepository,
  private val profileRepository: ProfileRepository,
) {

  suspend operator fun invoke(
    request: CloseAccountRequest
  ) = repository.closeAccount(
    request
  ).suspendEither {
    profileRepository.getProfile(true)
  }

  /**
   * This is the payload passed unchanged to closeAccount.
   */
  class CloseAccountRequest(
    val removeData: Boolean,
    val survey: List<SurveyAnswer>
  )
}
