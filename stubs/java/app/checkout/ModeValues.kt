// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** One value for each of the three theme modes, in the modes' order. */
class ModeValues(val firstModeValue: Int, val secondModeValue: Int, val thirdModeValue: Int)
