// The card-checkout SDK's class that the tree does not hold (not served), written from the tree's callers.
package app.checkout

/**
 * A payment method that the checkout's configuration offers, by its type (such as PAYMENT_CARD), with its id and
 * parameters (FindConfigIdFlow finds a method by its id and reads its config id).
 */
data class PaymentMethod(val type: String, val id: String? = null, val params: model.PaymentMethodParams? = null)
