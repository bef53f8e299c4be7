// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.DeserializerLookup, which reads it through its static deserializer field `g`).
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

/** A model read from JSON, kept as its JSON. */
class DeserializableModel(val data: JSONObject) : mg0 {
    companion object {
        @JvmField
        val g: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = DeserializableModel(t)
        }
    }
}
