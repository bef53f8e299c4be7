/*
 * Tears down the event subscription for an account whose session is in the Resetting state.
 * Without such a login it returns success at once and touches nothing. Otherwise it unsubscribes
 * events, runs reconnectAction only while Solace is connected, clears the subscription and session
 * caches, and returns reconnectAction's outcome.
 */
package solace.connection

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import com.pelmemex.shared.account.domain.SessionAccountState
import javax.inject.Inject
import app.trading2.TradingSession

class SolaceDisconnectUseCase @Inject constructor(
    private val solaceRepository: SolaceRepository,
    private val connectionManager: SolaceConnectionManager,
    private val sessionState: TradingSession,
    private val subscriptionRepository: SubscriptionRepository,
    private val sessionRepository: SessionRepository,
    private val reconnectAction: ColumnMeasurePolicies,
) {

    suspend operator fun invoke(): Outcome<Unit, RemoteError<*>> {
        val login = extractAccountLogin(sessionState.currentState) ?: return Outcome.Success(Unit)

        solaceRepository.unsubscribeEvents()
        val result = if (connectionManager.isSolaceConnected) reconnectAction(login) else Outcome.Success(Unit)
        // Clearing runs even when reconnectAction returned an error, so the caller gets that error
        // with local state already wiped.
        subscriptionRepository.clear()
        sessionRepository.clearCache()
        return result
    }

    /**
     * Only a Resetting state yields a login; Available or any other state gives null, which makes
     * invoke a no-op.
     */
    private fun extractAccountLogin(state: SessionAccountState): AccountId? = (state as? SessionAccountState.Resetting)?.currentAccountLogin
}
