/*
 * Wraps another flow so that each collection passes the downstream collector through a
 * StopLossValidCollector before subscribing.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    private val flow: Flow<OrderFormState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StopLossValidCollector(collector))
    }
}
