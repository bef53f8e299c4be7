/*
 * Drives an instrument screen's app bar: state holds the instrument id, the instrument and the
 * analytics screen, while view state holds the name, asset class, watchlist selection and a price
 * alert hint. Creation starts two jobs: one reloads details each time the config flow emits, the
 * other decides once whether to show the hint. User actions arrive through handleEvent. A
 * watchlist toggle calls the add or remove use case and hands a ToggleResult to closeUseCase.
 * onSelectionUpdate turns an incoming ToggleResult into the selection shown and, for the matching
 * screen, a one-off effect.
 */
package com.pelmemex.shared.trading.presentation.component.instrument.appbar

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddToWatchlist
import unnamed.AlertsRepository
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.CloseRequest
import unnamed.CloseTapped
import unnamed.CloseUseCase
import unnamed.ComponentMessage
import unnamed.ConfigSource
import unnamed.Dismissed
import unnamed.EventSender
import unnamed.ExitTracker
import unnamed.Failure
import unnamed.HintDismissed
import unnamed.HintPreferences
import unnamed.HintPreferencesWriter
import unnamed.InstrumentAppBarAction
import unnamed.InstrumentAppBarState
import unnamed.InstrumentAppBarViewState
import unnamed.InstrumentFetcher
import unnamed.InstrumentProvider
import unnamed.InstrumentRepository
import unnamed.Navigator
import unnamed.OpenDetails
import unnamed.PriceAlertHintDisplay
import unnamed.PriceAlertHintShown
import unnamed.RemoveFromWatchlist
import unnamed.SelectionState
import unnamed.SessionTracker
import unnamed.Success
import unnamed.ToggleResult
import unnamed.ToggleTapped
import unnamed.WatchlistError
import unnamed.WatchlistUpdated
import unnamed.toAnalyticsValue

/**
 * The provider is read synchronously for the initial state. The view state shows the raw id as the
 * name until loadInstrumentDetails replaces it.
 */
class InstrumentAppBarViewModel(
    instrumentProvider: InstrumentProvider,
    private val instrumentRepository: InstrumentRepository,
    private val addToWatchlist: AddToWatchlist,
    private val removeFromWatchlist: RemoveFromWatchlist,
    private val priceAlertHintDisplay: PriceAlertHintDisplay,
    private val hintPreferences: HintPreferences,
    private val hintPreferencesWriter: HintPreferencesWriter,
    private val analyticsTracker: AnalyticsTracker,
    private val alertsRepository: AlertsRepository,
    private val exitTracker: ExitTracker,
    private val instrumentFetcher: InstrumentFetcher,
    private val sessionTracker: SessionTracker,
    configSource: ConfigSource,
    private val navigator: Navigator,
    private val eventSender: EventSender,
    private val closeUseCase: CloseUseCase,
    instrumentId: String,
) : SingleComponent<InstrumentAppBarState, InstrumentAppBarViewState, InstrumentAppBarAction>(
    initialState = {
        InstrumentAppBarState(instrumentId = instrumentId, instrument = instrumentProvider.get(instrumentId))
    },
    initialViewState = { InstrumentAppBarViewState(instrumentName = instrumentId) },
) {

    init {
        registerCloseable(closeUseCase)
        // Every config emission reloads details and sets the screen back to InstrumentDetails,
        // including the first emission if the flow has a current value.
        configSource.config
            .onEach { loadInstrumentDetails(AnalyticsScreen.InstrumentDetails) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            loadPriceAlertHint()
        }
    }

    override suspend fun handleEvent(
        event: InstrumentAppBarAction,
        state: InstrumentAppBarState,
        viewState: InstrumentAppBarViewState
    ) {
        when (event) {
            is OpenDetails -> loadInstrumentDetails(AnalyticsScreen.InstrumentDetails)
            is CloseTapped -> {
                // The session exit is recorded before the close request is sent.
                sessionTracker.session.exit()
                closeUseCase(CloseRequest)
            }
            is ToggleTapped -> toggleWatchlist()
            is Dismissed -> {
                // The back navigation runs in its own coroutine, so handleEvent returns without
                // waiting for it.
                viewModelScope.launch {
                    navigator.back()
                }
            }
            is HintDismissed -> {
                // Storing false makes later reads in loadPriceAlertHint hide the hint. The view
                // state is also cleared at once, so the hint disappears without a reload.
                hintPreferencesWriter.storage.putBoolean("price_alert_hint", false)
                viewStateFlow.update { it.copy(priceAlertHint = it.priceAlertHint.copy(enabled = false)) }
                viewModelScope.launch {
                    analyticsTracker.trackPriceAlertHintDismissed()
                }
            }
        }
    }

    override suspend fun onSelectionUpdate(message: ComponentMessage) {
        when (message) {
            is ToggleResult -> {
                // The destructuring depends on ToggleResult's component order (isAdding,
                // instrumentId, screen), the same order used to build it in toggleWatchlist.
                val (isAdding, instrumentId, screen) = message
                viewStateFlow.update { it.copy(selectionState = if (isAdding) SelectionState.SELECTED else SelectionState.NOT_SELECTED) }
                // Only the screen that requested the change shows the result
                if (screen == state.screen) {
                    emitEffect(WatchlistUpdated(isAdding, instrumentId))
                }
            }
            else -> Unit
        }
    }

    private suspend fun loadPriceAlertHint() {
        // The loader finishes before the preference is read, so the hint is decided only after
        // this load returns.
        instrumentFetcher.loader.load()
        // A missing key reads as true, so the hint shows until HintDismissed stores false.
        val shouldShowHint = hintPreferences.storage.preferences.getBoolean("price_alert_hint", true)
        viewStateFlow.update {
            it.copy(priceAlertHint = it.priceAlertHint.copy(enabled = shouldShowHint))
        }
        if (shouldShowHint) {
            // The shown event is tracked only when the hint is enabled.
            val screenName = priceAlertHintDisplay.fetch(state.instrumentId)
            eventSender.analytics.track(PriceAlertHintShown(state.instrumentId, toAnalyticsValue(screenName)))
        }
    }

    private suspend fun toggleWatchlist() {
        // With no instrument in state, a toggle does nothing and emits no effect.
        val instrument = state.instrument ?: return
        val instrumentsId = instrument.id
        val instrumentId = state.instrumentId
        // This is true when the instrument is currently selected. For example, SELECTED gives
        // true, which removes the instrument and sends isAdding = false.
        val newSelectionState = viewState.value.selectionState == SelectionState.SELECTED
        val result = if (!newSelectionState) {
            addToWatchlist(instrumentsId, instrumentId)
        } else {
            removeFromWatchlist(instrumentsId, instrumentId)
        }
        // A result that is neither Success nor Failure leaves everything unchanged.
        if (result is Success) {
            viewModelScope.launch {
                if (newSelectionState) {
                    analyticsTracker.trackRemovedFromWatchlist(instrumentId)
                } else {
                    analyticsTracker.trackAddedToWatchlist(instrumentId)
                }
            }
            // Selection is not changed here. The view state changes only when onSelectionUpdate
            // receives a ToggleResult.
            closeUseCase(ToggleResult(!newSelectionState, instrumentId, state.screen))
        }
        if (result is Failure) {
            emitEffect(WatchlistError)
        }
    }

    private suspend fun loadInstrumentDetails(screen: AnalyticsScreen) {
        // An id unknown to the repository returns early, leaving both the screen and the view
        // state untouched.
        val instrument = instrumentRepository.get(state.instrumentId) ?: return
        stateFlow.update {
            it.copy(screen = screen)
        }
        viewStateFlow.update {
            it.copy(
                instrumentName = instrument.name,
                assetClass = instrument.destination,
                selectionState = if (instrument.isOnWatchlist) SelectionState.SELECTED else SelectionState.NOT_SELECTED
            )
        }
    }
}
