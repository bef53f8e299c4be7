/*
 * Loads trading signal details for a single-component screen. Its state holds a signal id and a
 * source, and its view state starts as Idle. A load starts from either a SignalSelectedEvent
 * through dispatch or a Load action through handleEvent. Both cancel the running loadJob before
 * launching a new repository load, so only the newest load is tracked. A Loaded action stores its
 * source in the state, Navigate resets the view state and opens the route for the current id, and
 * a closed screen resets as well.
 */
package com.pelmemex.shared.trading.presentation.signals.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import unnamed.BalanceSource
import com.pelmemex.core.presentation.component.Component
import unnamed.EffectChannel
import unnamed.EventSource
import unnamed.LaunchedTask
import unnamed.Navigator
import unnamed.ScreenClosedEvent
import unnamed.SignalSelectedEvent
import unnamed.StringResolver
import unnamed.TradingSignalDetailsAction
import unnamed.TradingSignalDetailsState
import unnamed.TradingSignalDetailsViewState
import unnamed.TradingSignalRoute
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TradingSignalDetailsViewModel(
    val tradingAccount: EffectChannel,
    val signalsRepository: BalanceSource,
    val signalMapper: StringResolver,
    val navigator: Navigator,
    eventSource: EventSource,
    signalKey: String,
) :
    SingleComponent<TradingSignalDetailsState, TradingSignalDetailsViewState, TradingSignalDetailsAction>(
        { TradingSignalDetailsState(signalKey) },
        { TradingSignalDetailsViewState.Idle },
    ) {

    // Replaced on every new load after the previous job is cancelled, and cleared by resetState.
    var loadJob: LaunchedTask? = null

    init {
        listenForIdUpdates(eventSource)
    }

    override suspend fun dispatch(
        event: Component.Event?,
    ) {
        when (event) {
            is SignalSelectedEvent -> if (event.source === currentState().source) {
                val signalId = event.signalId
                loadJob?.cancel(null)
                loadJob = viewModelScope.launch { signalsRepository.load(signalId) }
            }

            is ScreenClosedEvent -> resetState()
            else -> {}
        }
    }

    override suspend fun handleEvent(
        action: TradingSignalDetailsAction,
        state: TradingSignalDetailsState,
        viewState: TradingSignalDetailsViewState,
    ) {
        when (action) {
            is TradingSignalDetailsAction.Loaded -> {
                val source = action.source
                // Retries the compare-and-set until no other update lands in between. The current
                // id is kept and only the source is replaced.
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, TradingSignalDetailsState(current.id, source))) break
                }
            }

            is TradingSignalDetailsAction.Navigate -> {
                // resetState changes only the job and the view state, so the id read next is still
                // the one already held in the state.
                resetState()
                val destinationId = currentState().id
                navigator.navigate(TradingSignalRoute(destinationId))
            }

            is TradingSignalDetailsAction.Load -> {
                val signalId = action.signalId
                loadJob?.cancel(null)
                loadJob = viewModelScope.launch { signalsRepository.load(signalId) }
            }
        }
    }

    fun resetState() {
        loadJob?.cancel(null)
        loadJob = null
        // A compare-and-set loop, so the view state ends as Idle whatever another writer set
        // meanwhile.
        while (true) {
            val current = viewStateFlow.value
            if (viewStateFlow.compareAndSet(current, TradingSignalDetailsViewState.Idle)) break
        }
    }
}
