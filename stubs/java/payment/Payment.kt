// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentResult, ResumeHandler, PaymentResultMapper): a payment as the processor answers it.
package payment

import model.PaymentMethodInfo

/** A payment: its id, and for a finished one (PaymentResultMapper's) the method and card that paid it. */
data class Payment(
    val id: String,
    val method: PaymentMethodInfo? = null,
    val cardLastFour: String? = null,
    val cardNetwork: String? = null,
)
