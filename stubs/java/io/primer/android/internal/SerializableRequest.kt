// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A request body that a [TimerTypeSerializer] writes as JSON; the same thing as [pg0] under another name. */
interface SerializableRequest : pg0
