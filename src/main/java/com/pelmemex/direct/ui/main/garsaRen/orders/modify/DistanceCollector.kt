/*
 * Adapts a BigDecimal collector so it can receive MutableProfitLossData. It forwards each value's
 * getDistance result downstream, which is how DistanceFlow maps its source.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class DistanceCollector(private val collector: FlowCollector<BigDecimal>) :
    FlowCollector<MutableProfitLossData> {
    override suspend fun emit(value: MutableProfitLossData) {
        collector.emit(value.getDistance())
    }
}
