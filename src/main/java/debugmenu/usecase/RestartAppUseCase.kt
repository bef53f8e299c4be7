/*
 * Injected use case that asks the restart manager to restart the app.
 */
package debugmenu.usecase

import com.pelmemex.feature.debugmenu.domain.IRestartAppManager
import javax.inject.Inject

class RestartAppUseCase @Inject constructor(
    private val restartAppManager: IRestartAppManager,
) {
    operator fun invoke() = restartAppManager.restart()
}
