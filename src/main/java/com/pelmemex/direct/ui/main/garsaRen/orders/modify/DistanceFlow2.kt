/*
 * Re-emits each upstream value as the distance of a MutableProfitLossData; any other value, null
 * included, makes the cast throw and ends collection.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistanceFlow2(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val distance = (value as MutableProfitLossData).getDistance()
                collector.emit(distance)
            }
        })
    }
}
