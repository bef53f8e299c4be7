// The card-checkout SDK's class that the tree does not hold (not served), written from the tree's callers.
package app.checkout

/** A payment method that the checkout's configuration offers, by its type (such as PAYMENT_CARD). */
data class PaymentMethod(val type: String)
