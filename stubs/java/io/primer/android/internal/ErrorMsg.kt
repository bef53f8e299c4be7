// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel.updateParams and submitBillingAddress hand it to their callbacks): why a client-session
// update failed, and how the view model's PaymentFlowRepository is called for one (its flow ends without a value on a
// failure, which PaymentFlowErrorHandler logs).
package io.primer.android.internal

import app.checkout.PaymentFlowParams
import app.checkout.PaymentFlowRepository
import io.primer.android.domain.action.models.BaseActionUpdateParams
import kotlinx.coroutines.flow.firstOrNull

class ErrorMsg(val message: String)

suspend fun PaymentFlowRepository.updateAsync(params: BaseActionUpdateParams, delay: Boolean): ErrorMsg? =
    if (execute(PaymentFlowParams(params, delay)).firstOrNull() == null) ErrorMsg("the client session was not updated") else null
