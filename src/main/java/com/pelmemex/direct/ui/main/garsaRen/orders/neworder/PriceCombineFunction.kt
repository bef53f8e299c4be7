/*
 * Turns one combined snapshot of quote, entered price, apply flag, side and volume into an
 * adjusted price and emits it downstream.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import app.bidask.BidAskSymbol
import app.uikit.button.OrderSide

internal class PriceCombineFunction(
    private val model: OrderNewViewModel
) {

    /**
     * The values are read by position, so upstream must supply them in exactly this order, and a
     * wrong type in any slot fails its cast.
     */
    suspend operator fun invoke(collector: FlowCollector<BigDecimal>, values: Array<Any?>) {
        val bidAsk = values[0] as BidAskSymbol
        val priceFromView = values[1] as BigDecimal
        val isApplied = values[2] as Boolean
        val side = values[3] as OrderSide
        val volume = values[4] as BigDecimal

        // If the entered price is not applied, a Buy uses the ask and a Sell uses the bid, and
        // Close throws.
        val realPrice = if (isApplied) {
            priceFromView
        } else {
            when (side) {
                OrderSide.Buy -> bidAsk.ask
                OrderSide.Sell -> bidAsk.bid
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }

        // Offset against the order side: below the price for buys, above it for sells
        val distance = model.pipValue.multiply(volume)
        // Example: pipValue 0.0001 and volume 10 give a distance of 0.001, so a Buy priced at
        // 1.2000 emits 1.1990.
        val resultPrice = when (side) {
            OrderSide.Buy -> realPrice.subtract(distance)
            OrderSide.Sell -> realPrice.add(distance)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        collector.emit(resultPrice)
    }
}
