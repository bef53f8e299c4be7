/*
 * Merges an array of flows into one flow of arrays, where slot i holds the latest value of
 * flows[i], using the coroutine library's internal combine routine that the file-level suppression
 * makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow2(
    private val flows: Array<Flow<Any?>>
) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        // Emits the latest values of all flows as one array whenever any of them changes
        collector.combineInternal(
            flows,
            { arrayOfNulls<Any?>(flows.size) }
        ) { values ->
            emit(values)
        }
    }
}
