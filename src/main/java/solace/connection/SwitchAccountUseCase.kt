/*
 * Switches the session to another account by combining SolaceDisconnectUseCase and
 * SolaceSubscribeUseCase. invoke resets an Available session, then waits for the first false value
 * from solaceConnectingState and switches once. If a session was reset and it belongs to a
 * different login, it disconnects first: on success it resets both load traces and subscribes as
 * the new account, and on error it logs and calls disconnectWithError. Otherwise it sets the
 * account and subscribes straight away.
 */
package solace.connection

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import com.pelmemex.shared.account.domain.SessionAccountState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import app.performance.loading.SymbolsLoadTrace
import app.performance.loading.TradesLoadTrace
import app.trading2.TradingSession
import timber.log.Timber

class SwitchAccountUseCase @Inject constructor(
    private val connectionManager: SolaceConnectionManager,
    private val sessionState: TradingSession,
    private val disconnectUseCase: SolaceDisconnectUseCase,
    private val subscribeUseCase: SolaceSubscribeUseCase,
    private val tradingCache: TradesLoadTrace,
    private val settingsCache: SymbolsLoadTrace,
) {

    suspend operator fun invoke(account: AccountId) {
        // Captured before resetCurrentSession, so the later decision uses the state as it was on
        // entry.
        val currentState = sessionState.currentState as? SessionAccountState.Available
        if (currentState != null) sessionState.resetCurrentSession()
        val flow = connectionManager.solaceConnectingState
        // take(1) stops collection after the first false value, so switchWhenReady runs at most
        // once; if none arrives, no switch happens.
        flow.disconnectedEventFilter().take(1).collect {
            switchWhenReady(account, currentState != null)
        }
    }

    private suspend fun switchWhenReady(newAccount: AccountId, switchCurrentConnected: Boolean) {
        val resetingState = sessionState.currentState as? SessionAccountState.Resetting

        // Disconnect only when a session was reset and the reset session belongs to another account.
        if (switchCurrentConnected && newAccount != resetingState?.currentAccountLogin) {
            // Example: a reset session of account A switching to B disconnects first, while
            // switching back to A skips straight to subscribing.
            val disconnectData = disconnectUseCase()
            if (disconnectData is Outcome.Success) {
                val data = disconnectData.data
                // Load traces are reset only after a successful disconnect and before the new
                // account is set.
                resetCaches()
                setAccountAndSubscribe(newAccount)
            }
            // On error the account is left unchanged and nothing is subscribed.
            if (disconnectData is Outcome.Error) {
                val error = disconnectData.cause
                Timber.tag("solaceHttp - SwitchAccountUseCase").e(error.toString())
                connectionManager.disconnectWithError()
            }
        } else {
            setAccountAndSubscribe(newAccount)
        }
    }

    private fun resetCaches() {
        tradingCache.reset()
        settingsCache.reset()
    }

    private suspend fun setAccountAndSubscribe(newAccount: AccountId) {
        sessionState.setCurrentAccount(newAccount)
        Timber.tag("solaceHttp - SwitchAccountUseCase").d("Subscribing")
        subscribeUseCase()
    }

    private fun Flow<Boolean>.disconnectedEventFilter() = ConnectingStateFlow(this)

    /**
     * Works like filter { !it }: each collection wraps the downstream collector so that only false
     * values reach it and true values are dropped.
     */
    private class ConnectingStateFlow(
        private val flow: Flow<Boolean>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(DisconnectedFilterCollector(collector))
        }

        private class DisconnectedFilterCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Apply filtering
                if (!value) {
                    collector.emit(value)
                }
            }
        }
    }
}
