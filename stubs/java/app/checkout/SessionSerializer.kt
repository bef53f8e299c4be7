// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [CreateSessionDataRequest]; its JSON keys are the property names, the locale nested as its own serializer writes it. */
class SessionSerializer : qg0 {
    override fun a(t: pg0): JSONObject {
        val request = t as CreateSessionDataRequest
        return JSONObject()
            .put("paymentMethodConfigId", request.paymentMethodConfigId)
            .put("sessionType", request.sessionType)
            .putOpt("description", request.description)
            .put("localeData", LocaleDataRequest.serializer.a(request.localeData))
    }
}
