/*
 * Method parameters that pair the payment instrument parameters with the payment method's
 * StateMachine intent.
 */
package app.checkout

import app.checkout.AppResources.StateMachine
import io.primer.android.internal.MethodParams

internal data class TokenizationParamsV2(
    val paymentInstrumentParams: PaymentInstrumentParams,
    val paymentMethodIntent: StateMachine,
) : MethodParams
