/*
 * Forwards each model emitted by the flow to the view model's setView, replacing the view state
 * with the model's mapped view state.
 */
package com.pelmemex.direct.feature.tour.presentation

import app.tour.TourModelState
import app.tour.toViewState
import kotlinx.coroutines.flow.FlowCollector

class TourViewStateCollector(
    private val model: TourViewModel,
) : FlowCollector<TourModelState> {

    override suspend fun emit(value: TourModelState) {
        model.setView { value.toViewState() }
    }
}
