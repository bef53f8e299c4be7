// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A payment handle that a factory creates. */
class PaymentHandle
