/*
 * Exposes an instrument flow as a flow of pip value and unit pairs by wrapping each downstream
 * collector in a PipUnitCollector.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipUnitFlow(
    private val flow: Flow<Instrument>
) : Flow<Pair<Double, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Double, String>>) {
        flow.collect(PipUnitCollector(collector))
    }
}
