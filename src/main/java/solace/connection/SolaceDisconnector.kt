package solace.connection

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import javax.inject.Inject

/**
 * Disconnects the Solace session and returns when the teardown has ended.
 */
class SolaceDisconnector @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
) {

    suspend operator fun invoke() = connectionManager.syncDisconnect()
}
