/*
 * Asks the repository to switch two-step verification and, when the returned flag is true, stores
 * the requested value under the local key.
 */
package app.client

import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class ChangeAuthTypeUseCase @Inject constructor(
  private val repository: DirectRepository,
  private val appStore: AppStore
) {

  suspend operator fun invoke(enabled: Boolean) =
    repository.changeAuthType(enabled).suspendEither { success ->
      if (success) {
        // A false flag leaves the stored setting unchanged.
        appStore.putBoolean("two-step-verification", enabled)
      }
    }

}
