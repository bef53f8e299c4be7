/*
 * Turns isLoading off after a failed deposit request, just before the error message event is
 * emitted, so the form can be used again.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import paycord.PaycordPaymentViewState

internal object ClearProcessingStateOnError : @JvmSuppressWildcards (@JvmSuppressWildcards PaycordPaymentViewState) -> @JvmSuppressWildcards PaycordPaymentViewState {
    override fun invoke(view: @JvmSuppressWildcards PaycordPaymentViewState): @JvmSuppressWildcards PaycordPaymentViewState {
        return view.copy(isLoading = false)
    }

}
