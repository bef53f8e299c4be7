package solace.connection

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Emits whether the Solace session is connected now, as reported by the connection manager.
 */
class GetSolaceConnectionFlowUseCase @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
) {

    operator fun invoke(): Flow<Boolean> = connectionManager.connectionState
}
