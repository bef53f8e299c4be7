/*
 * Starts event delivery for the account of an Available session, and returns without subscribing
 * anything when the session is not Available. While Solace is connected it looks up the account by
 * login and, if found, subscribes to workspace settings updates with its trading credentials.
 * Events are subscribed whether or not that lookup succeeds.
 */
package solace.connection

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.core.domain.repository.WorkspaceSettingsRepository
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import com.pelmemex.shared.account.domain.SessionAccountState
import javax.inject.Inject
import app.trading2.TradingSession
import account.usecase.AccountByLoginUseCase

class SolaceSubscribeUseCase @Inject constructor(
    private val solaceRepository: SolaceRepository,
    private val settingsRepository: WorkspaceSettingsRepository,
    private val credentialsProvider: AccountByLoginUseCase,
    private val connectionManager: SolaceConnectionManager,
    private val sessionState: TradingSession,
) {

    suspend operator fun invoke() {
        val login = extractAccountLogin(sessionState.currentState) ?: return

        if (connectionManager.isSolaceConnected) {
            // A null result skips only the settings subscription, not the event subscription
            // below.
            val credentials = credentialsProvider(login)

            if (credentials != null) {
                settingsRepository.subscribeSettingsUpdates(credentials.tradingCredentials)
            }
        }
        solaceRepository.subscribeEvents()
    }

    /**
     * Mirrors the disconnect use case but accepts only Available, not Resetting.
     */
    private fun extractAccountLogin(state: SessionAccountState): AccountId? = (state as? SessionAccountState.Available)?.currentAccountLogin
}
