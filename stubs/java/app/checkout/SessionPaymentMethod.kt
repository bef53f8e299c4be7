// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The payment method that a client session carries. */
class SessionPaymentMethod
