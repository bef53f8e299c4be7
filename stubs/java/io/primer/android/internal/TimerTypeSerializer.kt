// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

import org.json.JSONObject

/** Writes one model as a JSON object. */
interface TimerTypeSerializer {
    @Throws(org.json.JSONException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun serialize(value: JsonWritable): JSONObject
}
