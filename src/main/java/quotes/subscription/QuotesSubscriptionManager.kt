/*
 * Forwards the wanted instrument set to subscriptionAction whenever it, the screen state, the
 * session's current account or the observing flag changes. setInstrumentNames and setScreenState
 * both write one shared state flow, which the combine watches alongside the two outside flows.
 * Nothing is sent until observing has started and an account is known.
 */
package quotes.subscription

import app.sync.state.SyncState
import app.trading2.TradingSession
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import pricing.subscriptions.ObservingStartedUseCase

class QuotesSubscriptionManager(
    private val subscriptionAction: suspend (AccountId, Set<String>) -> Unit,
    scope: CoroutineScope,
    tradingSession: TradingSession,
    observingStarted: ObservingStartedUseCase,
) {
    /**
     * Starts in Started with no instruments, so the first qualifying emission sends an empty set.
     */
    private val stateFlow = MutableStateFlow(
        QuotesSubscriptionState(
            instrumentNames = emptySet(),
            screenState = SyncState.Started,
        )
    )

    init {
        // combine calls the block only after each of the three flows has emitted once.
        combine(
            stateFlow,
            tradingSession.currentAccountIdFlow,
            observingStarted()
        ) { state, currentAccountId, observingStarted ->
            if (observingStarted && currentAccountId != null) {
                // Outside the started screen state an empty set is passed on
                val instrumentNames: Set<String> = if (state.screenState == SyncState.Started) {
                    state.instrumentNames
                } else {
                    emptySet()
                }
                subscriptionAction(currentAccountId, instrumentNames)
            }
        }.launchIn(scope)
    }

    fun containsInstrument(instrumentName: String): Boolean =
        stateFlow.value.instrumentNames.contains(instrumentName)

    fun setInstrumentNames(instrumentNames: Set<String>) {
        // An equal set leaves the state flow value unchanged, so subscriptionAction is not called
        // again.
        stateFlow.update { it.copy(instrumentNames = instrumentNames) }
    }

    fun setScreenState(screenState: SyncState) {
        stateFlow.update { it.copy(screenState = screenState) }
    }
}
