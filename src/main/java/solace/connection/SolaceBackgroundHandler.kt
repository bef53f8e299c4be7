package solace.connection

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import javax.inject.Inject

/**
 * The app went to the background: starts the manager's timer, which disconnects the session
 * when it fires.
 */
class SolaceBackgroundHandler @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
) {

    operator fun invoke() = connectionManager.startTimer()
}
