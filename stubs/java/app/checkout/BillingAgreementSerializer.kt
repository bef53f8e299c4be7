// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [PaypalBillingAgreementRequest2] (the confirm-agreement body) under its property names. */
internal class BillingAgreementSerializer : qg0 {
    override fun a(t: pg0): JSONObject {
        val request = t as PaypalBillingAgreementRequest2
        return JSONObject()
            .put("paymentMethodConfigId", request.paymentMethodConfigId)
            .put("tokenId", request.tokenId)
    }
}
