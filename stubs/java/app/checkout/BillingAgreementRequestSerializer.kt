// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [PaypalBillingAgreementRequest] (the create-agreement body) under its property names. */
internal class BillingAgreementRequestSerializer : qg0 {
    override fun a(t: pg0): JSONObject {
        val request = t as PaypalBillingAgreementRequest
        return JSONObject()
            .put("paymentMethodConfigId", request.paymentMethodConfigId)
            .put("returnUrl", request.returnUrl)
            .put("cancelUrl", request.cancelUrl)
    }
}
