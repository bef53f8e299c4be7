// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (SetPaymentMethodRequestDataParams, whose static adapter it is).
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [SetPaymentMethodRequestDataParams] under its property names; a card's bin data as its network. */
internal class RequestDataParamsAdapter : qg0 {
    override fun a(t: pg0): JSONObject {
        val params = t as SetPaymentMethodRequestDataParams
        return JSONObject()
            .put("paymentMethodType", params.paymentMethodType)
            .putOpt("binData", params.binData?.let { JSONObject().putOpt("network", it.network) })
    }
}
