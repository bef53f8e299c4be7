// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

import org.json.JSONObject

/** Writes one request body as a JSON object; the same thing as [TimerTypeSerializer] under another name. */
interface qg0 : TimerTypeSerializer {
    @Throws(org.json.JSONException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun a(t: pg0): JSONObject

    override fun serialize(value: JsonWritable): JSONObject = a(value)
}
