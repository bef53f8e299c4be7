// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** An event that the checkout's payment state machine dispatches. */
interface q30
