// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2
import org.json.JSONObject

/** Reads a [LineItemDataResponse]; its JSON keys are the property names. */
class Factory10 : Factory2 {
    override fun deserialize(data: JSONObject): Serializable2 = LineItemDataResponse(
        data.optString("name").takeIf { data.has("name") && !data.isNull("name") },
        data.optString("itemId").takeIf { data.has("itemId") && !data.isNull("itemId") },
        data.optString("description").takeIf { data.has("description") && !data.isNull("description") },
        if (data.isNull("unitAmount")) null else data.getInt("unitAmount"),
        data.getInt("quantity"),
        if (data.isNull("discountAmount")) null else data.getInt("discountAmount"),
        if (data.isNull("taxAmount")) null else data.getInt("taxAmount"),
        data.optString("taxCode").takeIf { data.has("taxCode") && !data.isNull("taxCode") },
    )
}
