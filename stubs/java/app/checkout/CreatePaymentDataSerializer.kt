// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [CreatePaymentDataRequest]; its JSON key is the property name. */
class CreatePaymentDataSerializer : qg0 {
    override fun a(t: pg0): JSONObject =
        JSONObject().put("paymentMethodToken", (t as CreatePaymentDataRequest).paymentMethodToken)
}
