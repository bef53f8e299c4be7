/*
 * Stores a refreshed value in a shared reference on each Unit trigger and then runs
 * OrderNewViewModel.updatePrices.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

internal class PriceRefreshHandler(
    private val priceRef: Ref.ObjectRef<BigDecimal>,
    private val otherRef: Ref.ObjectRef<BigDecimal>,
    private val state: MutableStateFlow<Any>,
    private val flagRef: Ref.BooleanRef,
    private val otherFlagRef: Ref.BooleanRef
) : suspend (Unit, BigDecimal) -> Unit {
    override suspend fun invoke(
        trigger: Unit,
        value: BigDecimal
    ) {
        priceRef.element = value
        // otherRef comes before priceRef, which is the reverse of PriceChangeHandler, so the
        // stored value fills the second position.
        OrderNewViewModel.updatePrices(otherRef, priceRef, state, flagRef, otherFlagRef)
    }
}
