// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** Hands an event to the bank selection's view model. */
interface oc0 {
    fun a(event: Any?)
}
