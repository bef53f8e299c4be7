/*
 * Exposes an upstream flow of order type, price and instrument triples as a flow of margin
 * previews. Each collection wraps the downstream collector in an OrderPreviewCollector bound to
 * the view model.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.client.MarginInfo
import app.bidask.Instrument
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderPreviewFlow(
    private val flow: Flow<Triple<Pair<OrderType, OrderSide?>, Pair<*, BigDecimal>, Instrument>>,
    private val model: OrderNewViewModel
) : Flow<MarginInfo?> {
    override suspend fun collect(collector: FlowCollector<MarginInfo?>) {
        flow.collect(OrderPreviewCollector(collector, model))
    }
}
