/*
 * Loads the current chart kind from the quote source when created and copies it into the chart
 * state; calling refreshChart reloads it, and actions are never handled.
 */
package com.pelmemex.shared.trading.presentation.component.chart

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChartSettings
import unnamed.ChartState
import unnamed.ChartViewState
import unnamed.QuoteSource

/**
 * Holds the chart state, filled with the chart kind loaded from the quote source.
 */
class ChartViewModel(
    private val quoteSource: QuoteSource,
    private val chartSettings: ChartSettings
) : SingleComponent<ChartState, ChartViewState, Nothing>(
    { ChartState() },
    { ChartViewState() }
) {

    init {
        // Runs in viewModelScope, so the first load is cancelled with the view model.
        viewModelScope.launch {
            refreshChart()
        }
    }

    suspend fun refreshChart() {
        val kind = quoteSource.currentKind()
        // update reruns the copy if the state changed meanwhile, keeping other fields current.
        mutableState.update {
            it.copy(kind)
        }
    }

    // With action type Nothing, this can never be called.
    override suspend fun onAction(
        action: Nothing,
        currentState: ChartState,
        currentViewState: ChartViewState,
    ) = Unit
}
