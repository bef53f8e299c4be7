package trading.subscription.state

import app.sync.state.SyncState
import app.trading2.TradingSession
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Screen state handler for screens that use the PnL instruments.
 * Passes the instruments of the current account to [onStateChanged] while the screen is started,
 * and an empty set otherwise.
 *
 * @param scope The coroutine scope to launch the screen state handler in.
 * @param tradingSession The trading session to get the current account in use.
 * @param repository The repository to get the PnL instruments from.
 * @param onStateChanged Callback that will be called when the screen state changes.
 */
class ScreenStateController(
    scope: CoroutineScope,
    tradingSession: TradingSession,
    repository: SubscriptionRepository,
    private val onStateChanged: suspend (accountId: AccountId, instruments: Set<String>) -> Unit,
) {
    /**
     * A replay of one keeps the latest state, so a state set before the combine collector
     * subscribes is not lost.
     */
    private val screenStateFlow = MutableSharedFlow<SyncState>(replay = 1)

    init {
        // combine emits only after every source has emitted once, so nothing reaches
        // onStateChanged until setScreenState has been called.
        combine(
            repository.pnlInstrumentsFlow,
            tradingSession.currentAccountIdFlow,
            screenStateFlow,
        ) { instruments, accountInfo, screenState ->
            if (accountInfo == null) return@combine
            // While the account id is null the callback is skipped, so the last reported set stays
            // in effect.
            if (screenState == SyncState.Started) {
                onStateChanged(accountInfo, instruments)
            } else {
                onStateChanged(accountInfo, emptySet())
            }
        }.launchIn(scope)
    }

    /**
     * Sets the screen state.
     * If the new state is [SyncState.Started], the instruments are passed to [onStateChanged].
     * Any other state passes an empty set.
     *
     * @param screenState The new screen state.
     */
    fun setScreenState(screenState: SyncState) {
        // tryEmit does not suspend, so this can be called outside a coroutine, and its result is
        // ignored.
        screenStateFlow.tryEmit(screenState)
    }
}
