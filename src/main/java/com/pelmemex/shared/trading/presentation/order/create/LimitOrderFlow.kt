/*
 * Maps a flow of order form states to the limit order each one holds, emitting once per upstream
 * value with no filtering or deduplication.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import limitorder.LimitOrder

class LimitOrderFlow(
    private val flow: Flow<OrderFormState>,
) : Flow<LimitOrder> {

    override suspend fun collect(collector: FlowCollector<LimitOrder>) {
        flow.collect(LimitOrderCollector(collector))
    }

    private class LimitOrderCollector(
        private val collector: FlowCollector<LimitOrder>,
    ) : FlowCollector<OrderFormState> {

        /**
         * Emitting suspends until the downstream collector finishes, so a slow consumer holds back
         * the form flow.
         */
        override suspend fun emit(value: OrderFormState) {
            value.also {
                collector.emit(it.limitOrder)
            }
        }
    }
}
