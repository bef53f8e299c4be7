/*
 * Drives the price alert list screen: UI events reach handleEvent, which turns them into
 * synchronous actions, deletions, a reset or a dispatch through cancelAlertUseCase. Actions routed
 * to handleAction react only to SelectSymbol, which stores the symbol, restarts alert observation
 * and refreshes precision. Each selection cancels the previous combined collection of
 * alertsFlowSource and alertsSource before starting a new one, and resetState cancels it too
 * before restoring PriceAlertListState.DEFAULT. Work that must not hold up the caller is started
 * in viewModelScope, so it ends when the ViewModel is cleared.
 */
package com.pelmemex.feature.trading.price_alerts.impl.presentation.list

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AlertItemLambda
import unnamed.AlertToggled
import unnamed.AlertsFlowSource
import unnamed.AnalyticsTracker
import unnamed.BalanceSource
import unnamed.BankProNavigation
import unnamed.CancelAlert
import unnamed.CancelAlertRequest
import unnamed.Clock
import unnamed.CombineLambda
import unnamed.DeleteAlert
import unnamed.DeleteAlertUseCase
import unnamed.DispatcherProvider
import unnamed.Effect
import unnamed.ErrorMessage
import unnamed.Failure
import unnamed.PriceAlertListDefaults as InitialStateFactory
import unnamed.NotifyAlert
import unnamed.ObserveLambda
import unnamed.PriceAlertListAction
import unnamed.PriceAlertListState
import unnamed.PriceAlertListViewState
import unnamed.PriceAlertsSource
import unnamed.PriceFormatter
import unnamed.Reset
import unnamed.SelectSymbol
import unnamed.SetLoading
import unnamed.SettingsStore
import unnamed.ShowError
import unnamed.StateLambda
import unnamed.StateReducer
import unnamed.StringResolver
import unnamed.Strings
import unnamed.Submit
import unnamed.SymbolLambda
import unnamed.SymbolRepository

/**
 * ViewModel of the price alert list screen.
 */
class PriceAlertListViewModel(
    val alertsSource: PriceAlertsSource,
    val symbolRepository: SymbolRepository,
    val alertsFlowSource: AlertsFlowSource,
    val settingsStore: SettingsStore,
    val deleteAlertUseCase: DeleteAlertUseCase,
    val cancelAlertUseCase: BalanceSource,
    val stringResolver: StringResolver,
    val navigator: BankProNavigation,
    val analyticsTracker: AnalyticsTracker,
    val priceFormatter: PriceFormatter,
    val clock: Clock,
    val resourceProvider: DispatcherProvider
) : SingleComponent<PriceAlertListState, PriceAlertListViewState, PriceAlertListAction>(
    initialState = InitialStateFactory(9),
    reducer = StateReducer(19)
) {

    /**
     * Handle to the combined alert collection started by the last SelectSymbol; it is null until
     * the first selection and is cancelled on each new selection and on reset, so an old symbol's
     * streams stop feeding the state.
     */
    var observationJob: Job? = null

    init {
        initialize(cancelAlertUseCase)

        // Collects the component's events for the ViewModel's lifetime; launchIn returns at once,
        // so the init block does not suspend.
        events.onEach(ObserveLambda(this, null, 20)).launchIn(viewModelScope)
    }

    /**
     * Cancels alert observation and restores the default state.
     */
    private fun resetState() {
        // Cancelling first keeps a still-running collection from writing the old symbol's alerts
        // over the default state.
        observationJob?.cancel()
        viewState.update {
            PriceAlertListState.DEFAULT
        }
    }

    /**
     * Reads the current symbol first and starts a side coroutine with it, then pushes
     * SetLoading(alertId, false) and suspends on the delete; only a Failure result leads to an
     * emitted error, and any other result emits nothing here.
     */
    private suspend fun deleteAlert(alertId: Long) {
        val symbolName = state.symbol
        viewModelScope.launch(block = SymbolLambda(this, symbolName, null, 0))
        pushActionSync(SetLoading(alertId, false))
        val result = deleteAlertUseCase.delete(alertId)
        if (result is Failure) {
            val resource = Strings.genericError.value
            val message = stringResolver.getString(resource)
            // The text always comes from the genericError resource, so the user sees the same
            // message whatever caused the failure.
            emit(ShowError(ErrorMessage(message, 3)))
        }
    }

    private suspend fun refreshSymbol(symbolName: String) {
        // A null from the repository ends the method without touching the state, so the previous
        // precision stays.
        val updatedSymbol = symbolRepository.getSymbol(symbolName) ?: return
        viewState.update {
            it.copy(precision = updatedSymbol.precision)
        }
    }

    /**
     * Only SelectSymbol is handled; every other effect falls through to Unit and is ignored.
     */
    override suspend fun handleAction(action: Effect) {
        when (action) {
            is SelectSymbol -> {
                val symbolName = action.symbol
                viewState.update {
                    it.copy(symbol = symbolName)
                }
                viewModelScope.launch(block = SymbolLambda(this, symbolName, null, 1))
                // Stops the previous symbol's collection; without this both the old and new
                // streams would keep updating the state.
                observationJob?.cancel()
                val alertFlow = alertsFlowSource.observe(symbolName, true)
                val alerts = alertsSource.observeAlerts(symbolName)
                // combine emits only after both flows have produced a value, then again whenever
                // either one emits.
                observationJob = combine(alertFlow, alerts, CombineLambda(this, null, 10)).launchIn(viewModelScope)
                // Runs after the streams are launched, so the suspending symbol lookup does not
                // delay alert collection.
                refreshSymbol(symbolName)
            }
            else -> Unit
        }
    }

    override suspend fun handleEvent(event: PriceAlertListAction, state: PriceAlertListState, viewState: PriceAlertListViewState) {
        when (event) {
            is AlertToggled -> {
                val alertId = event.alertId
                val hasAlert = event.enabled
                // Enabling alert 5 pushes NotifyAlert(5, 11) and then SetLoading(5, true);
                // disabling it pushes only SetLoading(5, false).
                if (hasAlert) {
                    pushActionSync(NotifyAlert(alertId, 11))
                }
                pushActionSync(SetLoading(alertId, hasAlert))
            }

            is DeleteAlert -> {
                // Called inline, so handling this event suspends until the delete call returns.
                deleteAlert(event.alertId)
            }

            Reset -> {
                resetState()
            }

            Submit -> {
                // The block receives the state parameter of this event, not whatever the state
                // becomes later.
                viewModelScope.launch(block = StateLambda(this, state, null, 6))
            }

            is CancelAlert -> {
                val alertId = event.alertId
                // Searches this.state, the component's current state, rather than the state
                // parameter; an unknown id skips the launched block but still dispatches the
                // cancel request.
                val cancelItem = this.state.alerts.firstOrNull { it.id == alertId }
                if (cancelItem != null) {
                    viewModelScope.launch(block = AlertItemLambda(this, cancelItem, null, 6))
                }
                cancelAlertUseCase.dispatch(CancelAlertRequest(alertId))
            }
        }
    }
}
