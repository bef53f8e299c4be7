/*
 * Maps a flow of order form states to the digit count of each state's instrument, emitting once
 * per form state even when the count is unchanged.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DigitsFlow(
    private val flow: Flow<OrderFormState>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(DigitsCollector(collector))
    }

    private class DigitsCollector(
        private val collector: FlowCollector<Int>,
    ) : FlowCollector<OrderFormState> {

        /**
         * Each form state is forwarded as soon as it arrives, in the same coroutine.
         */
        override suspend fun emit(value: OrderFormState) {
            value.also {
                collector.emit(it.instrument.digits)
            }
        }
    }
}
