/*
 * Collecting this flow collects the form-state flow and emits each state's order type; repeated
 * types are emitted again.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.pelmemex.feature.trading.core.domain.model.OrderType

class OrderTypeFlow(private val flow: Flow<OrderFormState>) : Flow<OrderType?> {
    override suspend fun collect(collector: FlowCollector<OrderType?>) =
        flow.collect(OrderTypeCollector(collector))
}
