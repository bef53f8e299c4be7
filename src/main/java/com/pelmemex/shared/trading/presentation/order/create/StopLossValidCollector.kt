/*
 * Forwards the result of the imported isValid check on each form state's stop-loss to the wrapped
 * collector, once per state.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.order.model.stoploss.isValid
import kotlinx.coroutines.flow.FlowCollector

class StopLossValidCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<OrderFormState> {
    override suspend fun emit(value: OrderFormState) {
        collector.emit(
            isValid(value.stopLoss),
        )
    }
}
