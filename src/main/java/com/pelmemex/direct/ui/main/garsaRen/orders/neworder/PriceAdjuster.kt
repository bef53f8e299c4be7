/*
 * Moves a price by amount times the view model's priceStep, away from the price in the side's
 * direction.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.uikit.button.OrderSide
import java.math.BigDecimal

internal class PriceAdjuster(
    private val model: OrderNewViewModel
) : suspend (
    Pair<BigDecimal, OrderSide>,
    BigDecimal,
    ) -> BigDecimal {
    override suspend fun invoke(
        priceAndSide: Pair<BigDecimal, OrderSide>,
        amount: BigDecimal
    ): BigDecimal {
        val delta = model.priceStep.multiply(amount)
        val (price, side) = priceAndSide
        // With priceStep 0.01 and amount 3, price 1.20 becomes 1.17 for Sell and 1.23 for Buy, and
        // Close throws.
        return when (side) {
            OrderSide.Sell -> price.subtract(delta)
            OrderSide.Buy -> price.add(delta)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }
}
