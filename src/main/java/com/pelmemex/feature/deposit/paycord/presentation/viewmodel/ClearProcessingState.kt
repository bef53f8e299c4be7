/*
 * Ends the processing state after a successful deposit request by turning isLoading off, just
 * before payment processing is opened.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import paycord.PaycordPaymentViewState

internal object ClearProcessingState : @JvmSuppressWildcards (@JvmSuppressWildcards PaycordPaymentViewState) -> @JvmSuppressWildcards PaycordPaymentViewState {
    override fun invoke(view: @JvmSuppressWildcards PaycordPaymentViewState): @JvmSuppressWildcards PaycordPaymentViewState {
        return view.copy(isLoading = false)
    }

}
