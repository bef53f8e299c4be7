/*
 * Emits the distance of each MutableProfitLossData received upstream, one output per input. A
 * value of another type throws on the cast.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceDistanceFlowAlt(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit((value as MutableProfitLossData).getDistance())
            }
        })
    }
}
