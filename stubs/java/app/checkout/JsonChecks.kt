// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import org.json.JSONException
import org.json.JSONObject

/** The JSON readers' check of a field read before, then the read of the next required field. */
object JsonChecks {
    /** Fails with [previousExpression] when [previous] is null; reads [field] (getString throws when it is absent). */
    @JvmStatic
    @Throws(JSONException::class)
    fun requireField(previous: String?, previousExpression: String, json: JSONObject, field: String, fieldExpression: String): String {
        checkNotNull(previous) { previousExpression }
        return json.getString(field)
    }
}
