// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [PaypalVaultPaymentInstrumentDataRequest]; the payer and the address through their own serializers. */
class PaypalVaultRequestAdapter : qg0 {
    override fun a(t: pg0): JSONObject {
        val request = t as PaypalVaultPaymentInstrumentDataRequest
        return JSONObject()
            .putOpt("billingAgreementId", request.billingAgreementId)
            .put("externalPayerInfo", PaypalExternalPayerInfo.SERIALIZER.a(request.externalPayerInfo))
            .put("shippingAddressDataResponse", PaypalShippingAddressDataResponse.serializer.a(request.shippingAddressDataResponse))
    }
}
