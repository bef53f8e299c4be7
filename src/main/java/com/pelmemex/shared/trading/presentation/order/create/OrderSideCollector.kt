/*
 * Passes each form state's order side straight to the wrapped collector, without buffering or
 * dropping repeated values.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.FlowCollector
import app.uikit.button.OrderSide

class OrderSideCollector(
    private val collector: FlowCollector<OrderSide?>,
) : FlowCollector<OrderFormState> {
    override suspend fun emit(value: OrderFormState) {
        collector.emit(value.orderSide)
    }
}
