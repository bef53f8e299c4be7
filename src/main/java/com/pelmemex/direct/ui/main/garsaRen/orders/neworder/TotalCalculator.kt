/*
 * Applies a fee to a total according to the order side.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.uikit.button.OrderSide
import java.math.BigDecimal

internal class TotalCalculator : suspend (
    Pair<BigDecimal, BigDecimal>,
    OrderSide,
    ) -> BigDecimal {
    override suspend fun invoke(
        pair: Pair<BigDecimal, BigDecimal>,
        side: OrderSide
    ): BigDecimal {
        val (fee, total) = pair
        // The pair is read as (fee, total). With total 1000 and fee 2, Sell gives 998 and Buy
        // gives 1002.
        return when (side) {
            OrderSide.Sell -> total.subtract(fee)
            OrderSide.Buy -> total.add(fee)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }
}
