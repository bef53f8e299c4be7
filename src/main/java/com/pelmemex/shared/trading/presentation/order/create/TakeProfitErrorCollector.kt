/*
 * Emits true only when every take-profit type's error is empty; with no types at all, all() also
 * gives true.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.FlowCollector

class TakeProfitErrorCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<OrderFormState> {
    override suspend fun emit(value: OrderFormState) {
        collector.emit(value.takeProfit.getTypes().all { it.data.error.isEmpty() })
    }
}
