/*
 * Chooses the working price for an order side and returns it together with that side.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.BidAskSymbol
import app.uikit.button.OrderSide
import java.math.BigDecimal

internal class PriceSelector : suspend (
    BidAskSymbol,
    BigDecimal,
    Boolean,
    OrderSide,
    ) -> Pair<BigDecimal, OrderSide> {
    override suspend fun invoke(
        quote: BidAskSymbol,
        price: BigDecimal,
        hasPrice: Boolean,
        side: OrderSide
    ): Pair<BigDecimal, OrderSide> {
        // Without an own price, the market price of the side is used.
        val selectedPrice = if (!hasPrice) {
            // A Sell falls back to the bid and a Buy to the ask. With bid 99 and ask 101, a Buy
            // without its own price gets 101, and Close throws.
            when (side) {
                OrderSide.Sell -> quote.bid
                OrderSide.Buy -> quote.ask
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        } else {
            price
        }
        return Pair(selectedPrice, side)
    }
}
