/*
 * Maps each size value from the upstream flow to a flag that is true when it differs from the
 * order's current size in the view model's selected units.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util3.equalsIgnoreScale
import java.math.BigDecimal

class SizeChangeFlow(
    private val flow: Flow<Any?>,
    private val model: OrderModifyViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A value that is not a BigDecimal, null included, fails the cast and ends
                // collection with an exception.
                collector.emit(!(value as BigDecimal).equalsIgnoreScale(model.positionData.size(model.sizeInUnits)))
            }
        })
    }
}
