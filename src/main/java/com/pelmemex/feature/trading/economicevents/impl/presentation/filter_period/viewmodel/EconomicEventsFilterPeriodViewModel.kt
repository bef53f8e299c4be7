/*
 * Holds the state of a period filter, seeded from the constructor args. PeriodSelected events
 * write the chosen period into the state. Intents clear the view state and pass a selected period
 * back to the args through select.
 */
package com.pelmemex.feature.trading.economicevents.impl.presentation.filter_period.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.launch
import unnamed.ComponentEvent
import unnamed.EventsFilterArgs
import unnamed.EventsFilterEffect
import unnamed.EventsFilterInitialState
import unnamed.EventsFilterIntent
import unnamed.EventsFilterReducer
import unnamed.EventsFilterState
import unnamed.EventsFilterViewState

class EconomicEventsFilterPeriodViewModel(
    val state: EventsFilterArgs,
) : SingleComponent<EventsFilterState, EventsFilterViewState, EventsFilterIntent>(
    initialState = EventsFilterInitialState(),
    reducer = EventsFilterReducer(),
) {

    init {
        init(state)
    }

    /**
     * Any event other than PeriodSelected is ignored.
     */
    override suspend fun handleEvent(event: ComponentEvent) {
        if (event is EventsFilterEffect.PeriodSelected) {
            val period = event.period
            setState { it.copy(period = period) }
        }
    }

    override suspend fun handleIntent(
        intent: EventsFilterIntent?,
        state: EventsFilterState,
        viewState: EventsFilterViewState,
    ) {
        when (intent) {
            is EventsFilterIntent.Reload -> updateViewState { EventsFilterViewState.Clear }
            is EventsFilterIntent.Select -> {
                val period = intent.period
                updateViewState { EventsFilterViewState.Clear }
                // The state parameter hides the constructor property of the same name, so the
                // label is needed to reach the args object. select runs in its own coroutine, so
                // handleIntent returns before it finishes.
                viewModelScope.launch { this@EconomicEventsFilterPeriodViewModel.state.select(period) }
            }
            null -> Unit
        }
    }
}
