/*
 * Turns a flow of MutableProfitLossData into a flow of BigDecimal distances. Each call to collect
 * runs the source through a DistanceCollector that wraps that downstream collector.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistanceFlow(private val flow: Flow<MutableProfitLossData>) : Flow<BigDecimal>{
    override suspend fun collect(c: FlowCollector<BigDecimal>) {
        flow.collect(DistanceCollector(c))
    }
}
