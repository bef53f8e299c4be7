/*
 * Emits each array of combined values to the collector unchanged. FormStateFlow uses it for this.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.FlowCollector

class ValuesEmitter : suspend (
    FlowCollector<in Array<Any?>>,
    Array<Any?>,
    ) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<in Array<Any?>>,
        values: Array<Any?>
    ) {
        collector.emit(values)
    }
}
