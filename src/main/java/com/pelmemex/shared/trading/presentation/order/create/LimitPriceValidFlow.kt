/*
 * Collecting this flow collects the form-state flow and emits, per state, whether the limit order
 * price counts as valid.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimitPriceValidFlow(
    private val flow: Flow<OrderFormState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(
            LimitPriceValidCollector(collector),
        )
}
