package app.checkout

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfo

import payment.Payment

/**
 * Only payment and paymentStatus are non-null; the other fields may be absent.
 */
internal data class PaymentResult(
    val payment: Payment,
    val paymentStatus: OperationStatus,
    val requiredActionName: RequiredAction?,
    val clientToken: String?,
    val paymentMethodData: PrimerCheckoutAdditionalInfo?
)
