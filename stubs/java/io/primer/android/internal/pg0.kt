// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A request body that a [qg0] writes as JSON. */
interface pg0
