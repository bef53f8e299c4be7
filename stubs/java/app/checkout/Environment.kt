// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The payment environment that a Google Pay configuration names. */
class Environment
