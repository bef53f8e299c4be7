package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import Wp.m
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlowAlt(private val flows: Array<Flow<*>>) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        val size = flows.size
        // The size is read once, so every snapshot array has one slot per source flow.
        val arrF: () -> Array<Any?> = { arrayOfNulls<Any?>(size) }

        // Each snapshot is forwarded unchanged.
        val tra: suspend FlowCollector<Array<Any?>>.(Array<Any?>) -> Unit = { snapshot: Array<Any?> ->
            emit(snapshot)
        }

        m.combineInternal(
            collector,
            flows,
            arrF,
            tra
        )
    }
}
