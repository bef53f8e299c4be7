/*
 * Maps each MutableProfitLossData from the upstream flow to its distance and emits one value per
 * input. Any other value type fails the cast.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceDistanceFlow(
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
