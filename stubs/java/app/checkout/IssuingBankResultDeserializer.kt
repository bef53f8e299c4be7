// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

/** Reads an [IssuingBankResult]: the items of its result array, as they stand. */
internal class IssuingBankResultDeserializer : ng0 {
    override fun deserialize(t: JSONObject): mg0 {
        val items = t.getJSONArray("result")
        return IssuingBankResult(List(items.length()) { items.get(it) })
    }
}
