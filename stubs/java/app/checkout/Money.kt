// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** An amount in the currency's minor units. */
class Money(val amount: Int, val currencyCode: String)
