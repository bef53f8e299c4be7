// combineInternal is internal to kotlinx.coroutines; it is called here the way its inline combine() does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class FormStateFlow(
    private val flows: Array<Flow<*>>
) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        // For each emission the latest values are copied into a new array, so a downstream
        // consumer may hold on to it.
        collector.combineInternal(
            flows,
            ValuesArrayFactory(flows),
            ValuesEmitter()
        )
    }
}
