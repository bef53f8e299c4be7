/*
 * Passes only true values on to the wrapped collector and drops every false value.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
