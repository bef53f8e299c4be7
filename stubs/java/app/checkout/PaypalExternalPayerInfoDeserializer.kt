// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

/** Reads a [PaypalExternalPayerInfo]; absent or null keys give null. */
class PaypalExternalPayerInfoDeserializer : ng0 {
    override fun deserialize(t: JSONObject): mg0 = PaypalExternalPayerInfo(
        t.getStringOrNull("externalPayerId"),
        t.getStringOrNull("email"),
        t.getStringOrNull("firstName"),
        t.getStringOrNull("lastName"),
    )
}
