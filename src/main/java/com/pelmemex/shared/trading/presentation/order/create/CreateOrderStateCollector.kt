/*
 * Unwraps each view state into its create-order state for the wrapped collector, so the downstream
 * sees values in the order they arrive.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import kotlinx.coroutines.flow.FlowCollector
import viewstate.CreateOrderViewState

class CreateOrderStateCollector(
    private val collector: FlowCollector<CreateOrderState?>,
) : FlowCollector<CreateOrderViewState> {
    override suspend fun emit(value: CreateOrderViewState) {
        collector.emit(value.createOrderState)
    }
}
