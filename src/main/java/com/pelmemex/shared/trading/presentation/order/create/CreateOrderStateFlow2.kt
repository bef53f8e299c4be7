/*
 * Collecting this flow collects the view-state flow and emits each view state's create-order
 * state, one emission for every upstream value, repeats included.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewstate.CreateOrderViewState

class CreateOrderStateFlow2(
    private val flow: Flow<CreateOrderViewState>,
) : Flow<CreateOrderState?> {
    override suspend fun collect(collector: FlowCollector<CreateOrderState?>) {
        flow.collect(CreateOrderStateCollector(collector))
    }
}
