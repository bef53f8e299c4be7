// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The colour variant of a payment method's icon. */
class IconColor
