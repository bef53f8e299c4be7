package solace

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import javax.inject.Inject

/**
 * Ends the current Solace session (MainViewModel calls it before the empty trading screen
 * replaces the trade tab).
 */
class SolaceSessionDisconnector @Inject constructor(
    private val connectionManager: SolaceConnectionManager
) {
    operator fun invoke() = connectionManager.disconnect()
}
