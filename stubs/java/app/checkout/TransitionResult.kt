// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The outcome of a state machine's transition ([ValidTransition] when one is defined). */
abstract class TransitionResult
