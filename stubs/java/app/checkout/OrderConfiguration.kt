// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The configuration of an order that the checkout creates. */
class OrderConfiguration
