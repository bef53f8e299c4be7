// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A result that a flow maps to Unit. */
class MappedResult
