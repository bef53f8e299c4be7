/*
 * Behaves like CombinedFlow, combining all given flows into arrays of their latest values, but
 * names the array factory and the emitting transform as locals before handing them over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlowAlt(private val flows: Array<Flow<*>>) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        val size = flows.size
        // Each snapshot array has one slot per source flow, indexed in the same order as flows.
        val arrF: () -> Array<Any?> = { arrayOfNulls<Any?>(size) }

        val tra: suspend FlowCollector<Array<Any?>>.(Array<Any?>) -> Unit = { snapshot: Array<Any?> ->
            emit(snapshot)
        }

        collector.combineInternal(
            flows,
            arrF,
            tra
        )
    }
}
