/*
 * Turns the repository's update lookup into an UpdateStrategy, using UpdateStrategy.None when the
 * lookup fails.
 */
package app.update

import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.app_update.domain.repository.AppUpdateRepository
import javax.inject.Inject

class GetUpdateStrategyUseCase @Inject constructor(
  private val repository: AppUpdateRepository,
) {
  suspend operator fun invoke(): UpdateStrategy {
    val result = repository.getAppUpdateInfo()
    // A failed lookup means no update is offered.
    return if (result.isFailure) {
      UpdateStrategy.None
    } else {
      // The failure case is handled above, so this only unwraps the success value.
      result.getOrThrow()
    }
  }
}
