/*
 * Combines several flows through the coroutines library's internal combine routine, emitting an
 * array holding each flow's latest value in flow order once every flow has emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(private val flows: Array<Flow<*>>) : Flow<Array<Any?>> {

    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        collector.combineInternal(
            flows,
            { arrayOfNulls(flows.size) },
            { emit(it) }
        )
    }
}
