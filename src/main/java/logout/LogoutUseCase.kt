/*
 * Logs out by sending false to the push settings updater, then calling the repository logout, then
 * clearing the session manager, and returns the repository's outcome.
 */
package logout

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository
import com.pelmemex.shared.auth.SessionManager
import push.settings.sync.PushSettingsUpdater
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
  private val logoutRepository: LogoutRepository,
  private val sessionManager: SessionManager,
  private val sessionChecker: PushSettingsUpdater,
) {
  suspend operator fun invoke(): Outcome<Unit, RemoteError<GenericError>> {
    sessionChecker(false)
    val result = logoutRepository.logout()
    // Runs after the repository returns either success or error, so the local session is cleared
    // even when remote logout fails.
    sessionManager.clear()
    return result
  }
}
