// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A body that a [qg0] or [TimerTypeSerializer] writes as JSON (DeviceData, NetworkRequestFlow's payload); the same thing as [JsonWritable] under another name. */
interface Serializer : JsonWritable
