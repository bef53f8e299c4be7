/*
 * Starts an Apaya session by building a request from four configuration fields, running the view
 * model's mapped flow, and sending each result to a collector bound to the same view model. The
 * call suspends until the flow completes.
 */
package app.checkout

import io.primer.android.internal.ApayaViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun ApayaViewModel.collectFlow(paymentMethod: ApayaSessionConfiguration) {
    resultMapper()(ApayaSessionRequest(paymentMethod.merchantAccountId, paymentMethod.locale, paymentMethod.currencyCode, paymentMethod.phoneNumber))
        .catch(ApayaErrorHandler(null))
        .collect(ApayaResultCollector(this))
}
