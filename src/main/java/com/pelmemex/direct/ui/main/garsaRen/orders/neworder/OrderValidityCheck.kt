/*
 * Passes a price, a quote and an order type and side on to the view model's isValidOrder.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.BidAskSymbol
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal

internal class OrderValidityCheck(
    private val model: OrderNewViewModel
) : suspend (
    BigDecimal,
    BidAskSymbol,
    Pair<OrderType, OrderSide>,
    ) -> Boolean {
    override suspend fun invoke(
        price: BigDecimal,
        quote: BidAskSymbol,
        orderPair: Pair<OrderType, OrderSide>
    ): Boolean {
        // The order pair moves to the front here, ahead of price and quote.
        return model.isValidOrder(orderPair, price, quote)
    }
}
