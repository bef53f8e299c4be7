/*
 * Emits true for each upstream size that differs from the view model's position size, and false
 * when they match.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.util3.equalsIgnoreScale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class SizeMatchFlow(private val flow: Flow<Any?>, private val viewModel: OrderModifyViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val realSize = value as BigDecimal
                // The position size is recomputed on every emission from the current sizeInUnits,
                // so later changes to that field affect later comparisons.
                val sizeChanged =  !realSize.equalsIgnoreScale(viewModel.positionData.size(viewModel.sizeInUnits))
                collector.emit(sizeChanged)
            }
        })
    }
}
