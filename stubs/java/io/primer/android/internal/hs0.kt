// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CheckoutKoinModule makes it with no arguments; PaymentFlowRepository and PaymentResumeHandler hold it as
// the session's store): the client-session actions applied in this checkout, newest last.
package io.primer.android.internal

import io.primer.android.domain.action.models.BaseActionUpdateParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class hs0 {
    private val applied = MutableStateFlow<List<BaseActionUpdateParams>>(emptyList())

    val actions: StateFlow<List<BaseActionUpdateParams>> get() = applied

    fun apply(params: BaseActionUpdateParams) {
        applied.value = applied.value + params
    }
}
