// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [PaypalExternalPayerInfo]; absent fields are left out. */
class PaypalExternalPayerInfoSerializer : qg0 {
    override fun a(t: pg0): JSONObject {
        val info = t as PaypalExternalPayerInfo
        return JSONObject()
            .putOpt("externalPayerId", info.externalPayerId)
            .putOpt("email", info.email)
            .putOpt("firstName", info.firstName)
            .putOpt("lastName", info.lastName)
    }
}
