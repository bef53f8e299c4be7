/*
 * Chooses a market, limit or stop order type from the limit toggle, the side and the requested
 * price measured against the current quote, and returns that type paired with the side.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.BidAskSymbol
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal

internal class OrderTypeResolver {
    suspend operator fun invoke(
        isTypeLimit: Boolean,
        orderSide: OrderSide,
        price: BigDecimal,
        currentQuote: BidAskSymbol
    ): Pair<OrderType, OrderSide?> {
        // A Buy above the ask is Stop, otherwise Limit; a Sell above the bid is Limit, otherwise
        // Stop. With an ask of 1.10, a buy at 1.12 gives Stop, while an equal price gives Limit
        // for a Buy and Stop for a Sell.
        val orderType = if (isTypeLimit)
            when (orderSide) {
                OrderSide.Buy ->
                    if (price > currentQuote.ask)
                        OrderType.Stop
                    else
                        OrderType.Limit

                OrderSide.Sell ->
                    if (price > currentQuote.bid)
                        OrderType.Limit
                    else
                        OrderType.Stop

                // Close throws when the limit toggle is on; with the toggle off, Close yields
                // Market.
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        else OrderType.Market
        return orderType to orderSide
    }
}
