/*
 * Holds the region filter sheet's state and turns user actions into changes of it. Toggling,
 * resetting and clearing go through reducers, and a search query is applied only to a loaded list.
 * Applying sends the checked region names as a FilterTrackingEvent through the attached tracker
 * and then closes the sheet; dismissing closes it without sending anything. The list screen's view
 * model handles that same event type as an effect.
 */
package com.pelmemex.feature.trading.economicevents.impl.presentation.filter_region.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.BalanceSource
import unnamed.Effect
import unnamed.EventRegion
import unnamed.FilterRegionAction
import unnamed.FilterRegionApplyAction
import unnamed.FilterRegionApplyEffect
import unnamed.FilterRegionClearAction
import unnamed.FilterRegionClearReducer
import unnamed.FilterRegionClosedState
import unnamed.FilterRegionDismissAction
import unnamed.FilterRegionEffectReducer
import unnamed.FilterRegionInitialModelState
import unnamed.FilterRegionInitialViewState
import unnamed.FilterRegionLoadedState
import unnamed.FilterRegionModelState
import unnamed.FilterRegionResetAction
import unnamed.FilterRegionResetReducer
import unnamed.FilterRegionSearchAction
import unnamed.FilterRegionToggleAction
import unnamed.FilterRegionToggleReducer
import unnamed.FilterRegionViewState
import unnamed.FilterTrackingEvent
import unnamed.StringResolver

internal class EconomicEventsFilterRegionViewModel(
    private val eventTracker: BalanceSource,
    private val resourceProvider: StringResolver
) : SingleComponent<FilterRegionModelState, FilterRegionViewState, FilterRegionAction>(
    initialModelState = FilterRegionInitialModelState(),
    initialViewState = FilterRegionInitialViewState()
) {

    init {
        // Links this component to the tracker that applyFilters sends through; the list view model
        // attaches to a tracker of the same type.
        attach(eventTracker)
        // Each model state update is handed to setViewState for as long as viewModelScope is
        // active.
        state.onEach(::setViewState).launchIn(viewModelScope)
    }

    override suspend fun onAction(
        action: FilterRegionAction,
        modelState: FilterRegionModelState,
        viewState: FilterRegionViewState
    ) {
        when (action) {
            is FilterRegionToggleAction -> reduce(FilterRegionToggleReducer(action.item, action.checked))
            is FilterRegionResetAction -> reduce(FilterRegionResetReducer())
            is FilterRegionClearAction -> reduce(FilterRegionClearReducer())
            is FilterRegionApplyAction -> applyFilters()
            is FilterRegionDismissAction -> mutableState.update { FilterRegionClosedState }
            is FilterRegionSearchAction -> mutableState.update {
                // A query typed before the list is loaded, or after the sheet has closed, is
                // dropped and the state is left as it is.
                if (it is FilterRegionLoadedState) it.copy(query = action.query) else it
            }
        }
    }

    override suspend fun onEffect(effect: Effect) {
        when (effect) {
            is FilterRegionApplyEffect -> reduce(FilterRegionEffectReducer(effect.values, this))
        }
    }

    private val state get() = mutableState

    private suspend fun applyFilters() {
        // Outside the loaded state, applying does nothing and the sheet stays open.
        val state = state.value as? FilterRegionLoadedState ?: return
        val checkedNames = state.items
            .filter { it.checked }
            .map { it.name }

        // Selecting every region is sent as no region filter at all.
        val names: List<String> = when {
            // containsAll ignores extra names. If every name in EventRegion.ALL_FILTERS is
            // checked, the list becomes empty; if even one of those regions is unchecked, the
            // checked names are sent as they are.
            checkedNames.containsAll(EventRegion.ALL_FILTERS) -> emptyList()
            else -> checkedNames
        }

        eventTracker.send(FilterTrackingEvent(filters = names))

        // The sheet closes only after the event has been sent.
        mutableState.update { FilterRegionClosedState }
    }
}
