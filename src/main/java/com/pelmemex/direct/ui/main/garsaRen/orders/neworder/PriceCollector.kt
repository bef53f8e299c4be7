/*
 * Two flow collectors push each emitted price into a view model state holder, one into priceState
 * and the other into adjustedPrice.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class PriceCollector(
    private val model: OrderNewViewModel
) : FlowCollector<BigDecimal> {

    override suspend fun emit(value: BigDecimal) {
        // Each emission replaces the previous value, so only the latest price is kept.
        model.priceState.value = value
    }
}

internal class PriceCollector2(
    private val model: OrderNewViewModel
) : FlowCollector<BigDecimal> {
    override suspend fun emit(value: BigDecimal) {
        model.adjustedPrice.value = value
    }
}
