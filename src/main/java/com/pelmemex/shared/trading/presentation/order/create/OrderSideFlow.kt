/*
 * Collecting this flow collects the form-state flow and emits each state's order side, one value
 * per state, unfiltered.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.uikit.button.OrderSide

class OrderSideFlow(private val flow: Flow<OrderFormState>) :
    Flow<OrderSide?> {
    override suspend fun collect(collector: FlowCollector<OrderSide?>) =
        flow.collect(OrderSideCollector(collector))
}
