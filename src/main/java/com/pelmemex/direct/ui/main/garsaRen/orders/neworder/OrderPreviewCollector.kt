/*
 * Turns each emitted triple of order type, price and instrument into a margin estimate from the
 * view model's margin use case, and passes that estimate downstream.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.client.MarginInfo
import app.client.MarginStatusUseCase
import app.bidask.Instrument
import app.uikit.button.OrderSide
import com.pelmemex.direct.core.Either
import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class OrderPreviewCollector(
    private val collector: FlowCollector<MarginInfo?>,
    private val model: OrderNewViewModel
) : FlowCollector<Triple<Pair<OrderType, OrderSide?>, Pair<*, BigDecimal>, Instrument>> {
    override suspend fun emit(value: Triple<Pair<OrderType, OrderSide?>, Pair<*, BigDecimal>, Instrument>) {
        val (orderTypePair, valuePair, instrument) = value
        // Volume and side come from the view model's current state rather than from the emitted
        // value; only the price is read, from the second half of the pair.
        val marginResult =
            model.marginStatusUseCase(
                MarginStatusUseCase.OrderRequest(
                    instrument,
                    model.volume.value.toDouble(),
                    orderTypePair,
                    valuePair.second.toDouble(),
                    model.orderSide
                )
            )
        val result = when (marginResult) {
            is Either.Left -> {
                // The failure is handed to the view model, and a null is still emitted, so
                // downstream receives a value for every upstream emission.
                model.handleFailure(marginResult.a)
                null
            }

            is Either.Right -> marginResult.b
        }
        collector.emit(result)
    }
}
