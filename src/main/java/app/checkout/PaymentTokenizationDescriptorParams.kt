/*
 * Carries the payment method type and its raw input data as tokenization parameters.
 */
package app.checkout

import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.internal.TokenizationParams

internal data class PaymentTokenizationDescriptorParams(
    val paymentMethodType: String,
    val inputData: PrimerRawData,
) : TokenizationParams
