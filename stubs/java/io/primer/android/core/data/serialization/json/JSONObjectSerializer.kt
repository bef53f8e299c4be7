// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.data.serialization.json

import org.json.JSONObject

/** Writes one model as a JSON object. */
fun interface JSONObjectSerializer<T> {
    fun serialize(t: T): JSONObject
}
