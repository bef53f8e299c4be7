/*
 * Narrows a Boolean flow to its true emissions by collecting the source through a
 * TrueOnlyCollector.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TrueOnlyCollector(collector))
    }
}
