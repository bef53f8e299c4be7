/*
 * Bundles an order type and side, a flag-and-amount pair and an optional instrument into one
 * Triple, in the suspend three-argument shape that a three-flow combine transform takes.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal
import kotlin.Pair
import app.bidask.Instrument
import app.uikit.button.OrderSide

internal class OrderStateFunction :
    suspend (Pair<OrderType, OrderSide>, Pair<Boolean, BigDecimal>, Instrument?) -> Triple<Pair<OrderType, OrderSide>, Pair<Boolean, BigDecimal>, Instrument?> {

    override suspend fun invoke(
        p1: Pair<OrderType, OrderSide>,
        p2: Pair<Boolean, BigDecimal>,
        p3: Instrument?
    ): Triple<Pair<OrderType, OrderSide>, Pair<Boolean, BigDecimal>, Instrument?> {
        // Nothing is checked or converted, and a null instrument passes straight through into the
        // third slot.
        return Triple(p1, p2, p3)
    }
}
