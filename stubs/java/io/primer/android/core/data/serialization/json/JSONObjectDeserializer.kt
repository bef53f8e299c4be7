// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.data.serialization.json

import org.json.JSONObject

/** Reads one model from a JSON object. */
fun interface JSONObjectDeserializer<T> {
    fun deserialize(t: JSONObject): T
}
