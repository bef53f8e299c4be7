// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A body that a [qg0] writes as JSON (DeviceData, NetworkRequestFlow's payload); the same thing as [pg0] under another name. */
interface Serializer : pg0
