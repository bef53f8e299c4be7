/*
 * Collecting this flow collects the form-state flow and emits the price state of whichever side
 * each state selects.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import price.PriceState

class BuyPriceStateFlow(
    private val flow: Flow<OrderFormState>,
) : Flow<PriceState?> {
    override suspend fun collect(collector: FlowCollector<PriceState?>) {
        flow.collect(BuyPriceStateCollector(collector))
    }
}
