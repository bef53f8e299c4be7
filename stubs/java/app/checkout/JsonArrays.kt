// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import org.json.JSONArray
import org.json.JSONObject

/** Walks a JSON array of objects, as the checkout's deserializers read their lists. */
object JsonArrays {
    @JvmStatic
    fun asSequence(array: JSONArray): Sequence<JSONObject> =
        (0 until array.length()).asSequence().map { array.getJSONObject(it) }
}
