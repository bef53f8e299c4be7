package solace.connection

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import javax.inject.Inject

/**
 * Drops the Solace session without waiting (the session is cleared or the user logs out).
 */
class SolaceDisabler @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
) {

    operator fun invoke() = connectionManager.disconnect()
}
