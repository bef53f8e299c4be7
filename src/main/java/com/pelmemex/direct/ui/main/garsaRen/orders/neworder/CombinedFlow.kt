// combineInternal is internal to kotlinx.coroutines; it is called here the way its inline combine() does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(
    private val flows: Array<Flow<Any>>,
    private val model: OrderNewViewModel
) : Flow<Any> {
    /**
     * Nothing is emitted until every flow in flows has produced a value; after that, each new
     * value from any flow re-runs the combine step.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        collector.combineInternal(
            flows,
            PriceArrayFactory(flows),
            PriceCombineFunction(model)
        )
    }
}
