/*
 * Folds an overall flag, a price pair and an expiration into one validity result using the view
 * model's checks.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import java.math.BigDecimal
import kotlin.Pair

internal class ValidityAllFunction(
    private val model: OrderNewViewModel
) : suspend (Boolean, Pair<BigDecimal, BigDecimal>?, OrderExpiration?) -> Boolean {

    override suspend fun invoke(
        p1: Boolean,
        p2: Pair<BigDecimal, BigDecimal>?,
        p3: OrderExpiration?
    ): Boolean {
        // The checks short-circuit, so a false p1 skips them all, and a null pair sends null to
        // both price validators.
        return p1
                && model.isFirstPriceValid(p2?.first)
                && model.isSecondPriceValid(p2?.second)
                && model.isExpirationValid(p3)
    }
}
