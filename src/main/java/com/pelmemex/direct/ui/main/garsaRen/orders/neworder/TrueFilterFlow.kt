/*
 * Wraps a Boolean flow so that collectors receive only its true emissions, filtered through a
 * TrueFilterCollector.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TrueFilterCollector(collector))
    }
}
