// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

import org.json.JSONObject

/** Reads one model from a JSON object. */
interface ng0 {
    @Throws(org.json.JSONException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun deserialize(t: JSONObject): mg0
}
