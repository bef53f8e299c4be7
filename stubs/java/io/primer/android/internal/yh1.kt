// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A state of the checkout's payment state machine. */
interface yh1
