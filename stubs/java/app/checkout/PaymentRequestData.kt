// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The kinds of payment request that the SDK sends. */
enum class PaymentRequestType { OFF_SESSION_PAYMENT }

/** A payment request, made from its client secret, the payment method's token, its kind and description. */
@Suppress("UNUSED_PARAMETER")
abstract class PaymentRequestData(
    clientSecret: String,
    paymentMethodToken: String,
    type: PaymentRequestType,
    description: String,
) {
    abstract val clientSecret: String
}
