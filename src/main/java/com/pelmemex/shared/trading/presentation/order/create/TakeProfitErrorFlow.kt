/*
 * Collecting this flow collects the form-state flow and emits, per state, whether every
 * take-profit type is free of errors.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeProfitErrorFlow(
    private val flow: Flow<OrderFormState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(
            TakeProfitErrorCollector(collector),
        )
    }
}
