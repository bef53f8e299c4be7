package solace.connection

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import javax.inject.Inject

/**
 * Connects the Solace session and returns when the attempt has ended, so the caller can
 * subscribe right after.
 */
class SolaceConnector @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
) {

    suspend operator fun invoke() = connectionManager.syncConnect()
}
