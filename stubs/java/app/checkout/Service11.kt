// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The event handed on when a flow fails with an error to emit. */
object Service11
