/*
 * Serializes a payment method order request into JSON with its config id and order id.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodConfigSerializer implements qg0 {
    @Override // io.primer.android.internal.qg0
    public final JSONObject a(pg0 request) throws JSONException {
        // Other request types throw ClassCastException, and a null value passed to put leaves that
        // key out.
        PaymentMethodOrderRequest orderRequest = (PaymentMethodOrderRequest) request;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("paymentMethodConfigId", orderRequest.getPaymentMethodConfigId());
        jSONObject.put("orderId", orderRequest.getOrderId());
        return jSONObject;
    }
}
