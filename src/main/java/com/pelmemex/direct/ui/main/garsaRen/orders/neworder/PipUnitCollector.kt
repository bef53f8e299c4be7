/*
 * Maps each instrument to its pip value and a display unit name, falling back to Points when the
 * unit is null or blank.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.Instrument
import kotlinx.coroutines.flow.FlowCollector

class PipUnitCollector(
    private val collector: FlowCollector<Pair<Double, String>>
) : FlowCollector<Instrument> {
    override suspend fun emit(value: Instrument) {
        val pipValue = value.pipDecimal.toDouble()
        val pipUnit = value.stopsLevelUnit
            ?.takeIf { it.isNotBlank() }
            ?: "Points"
        // Singular unit name when the pip value is exactly one
        val pipUnitFormatted =
            if (pipUnit.endsWith("s") && pipValue == 1.0) pipUnit.dropLast(1) else pipUnit

        collector.emit(pipValue to pipUnitFormatted)
    }
}
