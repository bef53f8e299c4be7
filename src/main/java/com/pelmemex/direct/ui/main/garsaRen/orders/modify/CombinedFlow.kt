package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import Wp.m
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(private val flows: Array<Flow<*>>) : Flow<Array<Any?>> {

    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        m.combineInternal(
            collector,
            flows,
            { arrayOfNulls(flows.size) },
            { emit(it) }
        )
    }
}
