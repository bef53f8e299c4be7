/*
 * Wraps a flow of strings so that collectors receive each string as a BigDecimal, converted by
 * DecimalFlowCollector.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import java.math.BigDecimal

class DecimalFlow(private val flow: Flow<String>) : Flow<BigDecimal> {
    override suspend fun collect(collector: FlowCollector<BigDecimal>) {
        flow.collect(DecimalFlowCollector(collector))
    }

}
