/*
 * Wraps another flow so that each collection passes the downstream collector through a
 * StopLossValidCollector before subscribing.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow<T>(
    private val flow: Flow<T>,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(StopLossValidCollector(collector))
    }
}
