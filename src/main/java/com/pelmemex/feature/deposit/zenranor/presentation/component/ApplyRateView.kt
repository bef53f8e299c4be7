/*
 * Replaces the view state's rate with the given value; a null rate clears it, which the component
 * uses when no conversion applies.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.feature.deposit.common.domain.model.Rate
import app.talrelix.di.PaymentViewState

internal class ApplyRateView(
    private val rate: Rate?,
) : (PaymentViewState) -> PaymentViewState {
    override fun invoke(view: PaymentViewState): PaymentViewState {
        return view.copy(rate = rate)
    }
}
