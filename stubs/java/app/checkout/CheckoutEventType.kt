// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The kind of a checkout event; PaymentSuccessEvent is the one the tree names. */
enum class CheckoutEventType { PAYMENT_SUCCESS }
