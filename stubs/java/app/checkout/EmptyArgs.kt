// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The arguments of a definition that takes none. */
class EmptyArgs(val parameters: Any?)
