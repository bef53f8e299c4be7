// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.primer.models

/** The order details of a client session. */
class OrderDetails
