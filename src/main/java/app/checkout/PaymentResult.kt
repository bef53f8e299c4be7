package app.checkout

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfo

import model.PaymentMethodInfo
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
) {
    /** A finished payment, as PaymentResultMapper makes it from a step: its method, id and card. */
    constructor(method: PaymentMethodInfo, paymentId: String, cardLastFour: String?, cardNetwork: String?, paymentMethodData: PrimerCheckoutAdditionalInfo?) :
        this(Payment(paymentId, method, cardLastFour, cardNetwork), OperationStatus.SUCCESS, null, null, paymentMethodData)
}
