/*
 * Connects the trading signals list screen to analytics and navigation: the initial state is built
 * from the constructor argument, the reducer receives the formatters and string resolver, and
 * handleEvent is the only place where events lead to side effects.
 */
package com.pelmemex.feature.trading.signals.impl.presentation.list.viewmodel

import unnamed.ReducerComponent as SingleComponent
import unnamed.AnalyticsScreen
import unnamed.AnalyticsScreenEvent
import unnamed.BalanceSource
import unnamed.CloseSignals
import unnamed.FlowRouter
import unnamed.FormatterSet
import unnamed.OpenSignal
import unnamed.StringResolver
import unnamed.TradingSignalsAction
import unnamed.TradingSignalsInitialState
import unnamed.TradingSignalsReducer
import unnamed.TradingSignalsState
import unnamed.TradingSignalsViewState

/**
 * ViewModel for Trading Signals List screen.
 */
class TradingSignalsListViewModel(
    formatters: FormatterSet,
    val eventTracker: BalanceSource,
    stringResolver: StringResolver,
    val navigator: FlowRouter,
    argument: String
) : SingleComponent<TradingSignalsState, TradingSignalsViewState, TradingSignalsAction>(
    initialState = TradingSignalsInitialState(argument, 12),
    reducer = TradingSignalsReducer(formatters, stringResolver, 17)
) {

    /**
     * Opening a signal only dispatches an analytics event tagged with the signal id and the
     * TradingSignalsList screen, and closing exits through the router; the state and view state
     * parameters are not used.
     */
    override suspend fun handleEvent(action: TradingSignalsAction, state: TradingSignalsState, viewState: TradingSignalsViewState) {
        when (action) {
            is OpenSignal -> eventTracker.dispatch(AnalyticsScreenEvent(action.signalId, AnalyticsScreen.TradingSignalsList))
            is CloseSignals -> navigator.router.exit()
        }
    }
}
