/*
 * Passes each form state's order type straight to the wrapped collector, so one upstream state
 * gives exactly one emission.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.FlowCollector
import com.pelmemex.feature.trading.core.domain.model.OrderType

class OrderTypeCollector(private val collector: FlowCollector<OrderType?>) :
    FlowCollector<OrderFormState> {
    override suspend fun emit(value: OrderFormState) {
        collector.emit(value.orderType)
    }
}
