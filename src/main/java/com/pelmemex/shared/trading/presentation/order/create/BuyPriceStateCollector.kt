/*
 * For each form state, picks the price state that matches its order side and forwards it, so a
 * Sell state yields the sell price.
 */
package com.pelmemex.shared.trading.presentation.order.create

import kotlinx.coroutines.flow.FlowCollector
import app.uikit.button.OrderSide
import price.PriceState

class BuyPriceStateCollector(
    private val collector: FlowCollector<PriceState?>,
) : FlowCollector<OrderFormState> {
    override suspend fun emit(value: OrderFormState) {
        // Price state of the currently selected order side
        val priceState =
            when (value.orderSide) {
                OrderSide.Buy -> value.buyPriceState
                // The when is an expression with no else, so every OrderSide value needs a branch.
                OrderSide.Sell -> value.sellPriceState
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

        collector.emit(priceState)
    }
}
