// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.primer.models

/** The customer of a client session. */
class Customer
