/*
 * Parses each incoming string into a BigDecimal and forwards it to the wrapped collector, one
 * emission per upstream string.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import app.util3.toBigDecimalOrZero

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

class DecimalFlowCollector(private val collector: FlowCollector<BigDecimal>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Strip grouping separators before parsing the amount
        val decimal = value.replace(",", "").toBigDecimalOrZero()
        // Suspends until the downstream collector has accepted the value, so upstream order and
        // backpressure are kept.
        collector.emit(decimal)
    }
}
