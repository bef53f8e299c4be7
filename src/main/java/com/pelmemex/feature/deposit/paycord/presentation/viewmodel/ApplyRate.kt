/*
 * Sets the view's rate to a freshly fetched value. A null rate clears any rate previously shown,
 * the same result as when the wallet and deposit currencies are identical.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import com.pelmemex.feature.deposit.common.domain.model.Rate
import paycord.PaycordPaymentViewState

@JvmSuppressWildcards
internal class ApplyRate(
    private val rate: Rate?
) : @JvmSuppressWildcards (@JvmSuppressWildcards PaycordPaymentViewState) -> @JvmSuppressWildcards PaycordPaymentViewState {
    override fun invoke(view: @JvmSuppressWildcards PaycordPaymentViewState): @JvmSuppressWildcards PaycordPaymentViewState {
        return view.copy(rate = rate)
    }

}
