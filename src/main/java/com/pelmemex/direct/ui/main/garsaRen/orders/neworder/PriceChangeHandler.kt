/*
 * Stores a newly changed price in a shared reference and then runs OrderNewViewModel.updatePrices.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

internal class PriceChangeHandler(
    private val priceRef: Ref.ObjectRef<BigDecimal>,
    private val otherRef: Ref.ObjectRef<BigDecimal>,
    private val state: MutableStateFlow<Any>,
    private val flagRef: Ref.BooleanRef,
    private val otherFlagRef: Ref.BooleanRef
) : suspend (Pair<BigDecimal, BigDecimal>, BigDecimal) -> Unit {
    override suspend fun invoke(
        newPair: Pair<BigDecimal, BigDecimal>,
        newPrice: BigDecimal
    ) {
        priceRef.element = newPrice
        // priceRef is passed first here. PriceRefreshHandler passes the same kind of references in
        // the opposite order.
        OrderNewViewModel.updatePrices(priceRef, otherRef, state, flagRef, otherFlagRef)
    }
}
