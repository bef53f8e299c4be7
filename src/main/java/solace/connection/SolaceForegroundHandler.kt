package solace.connection

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import javax.inject.Inject

/**
 * The app came back to the foreground: cancels the background timer, so the session is kept.
 */
class SolaceForegroundHandler @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
) {

    operator fun invoke() = connectionManager.cancelTimer()
}
