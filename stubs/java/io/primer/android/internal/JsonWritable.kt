// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A model that a [TimerTypeSerializer] writes as JSON; the same thing as the request body [pg0] under another name. */
interface JsonWritable : pg0
