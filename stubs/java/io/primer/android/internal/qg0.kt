// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

import org.json.JSONObject

/** Writes one request body as a JSON object. */
interface qg0 {
    @Throws(org.json.JSONException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun a(t: pg0): JSONObject
}
