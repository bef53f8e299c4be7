// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package base

/** What a client session is for: a payment, or saving the method for later. */
enum class SessionIntent { CHECKOUT, VAULT }
