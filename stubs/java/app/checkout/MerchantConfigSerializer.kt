// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

/** Reads [PaymentMethodRemoteConfigOptions]; its JSON keys are the property names, each one optional. */
class MerchantConfigSerializer : ng0 {
    override fun deserialize(t: JSONObject): mg0 = PaymentMethodRemoteConfigOptions(
        t.optString("merchantId").takeIf { t.has("merchantId") && !t.isNull("merchantId") },
        t.optString("merchantAccountId").takeIf { t.has("merchantAccountId") && !t.isNull("merchantAccountId") },
        if (t.has("threeDSecureEnabled") && !t.isNull("threeDSecureEnabled")) t.getBoolean("threeDSecureEnabled") else null,
    )
}
