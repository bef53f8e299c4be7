// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

/** Reads a [ValidationErrorDetail]; its JSON keys are the property names. */
class ValidationErrorDetailFactory : ng0 {
    override fun deserialize(t: JSONObject): mg0 = ValidationErrorDetail(t.getString("path"), t.getString("description"))
}
