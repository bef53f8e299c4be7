/*
 * Emits the limit price's isValid flag per form state; if the limit order or its price is null,
 * orTrue decides the result.
 */
package com.pelmemex.shared.trading.presentation.order.create

import extensions.orTrue
import kotlinx.coroutines.flow.FlowCollector

class LimitPriceValidCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<OrderFormState> {
    override suspend fun emit(value: OrderFormState) {
        collector.emit(
            value.limitOrder?.price?.isValid.orTrue(),
        )
    }
}
