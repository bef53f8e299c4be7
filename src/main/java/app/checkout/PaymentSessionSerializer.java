/*
 * Serializes a payment session request to JSON with the config id, return URL and cancel URL.
 * Amount and currency code are written with putOpt, which skips a null value.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentSessionSerializer implements qg0 {

    @Override
    public final JSONObject a(final pg0 t) throws JSONException {
        PaymentSessionRequest model = (PaymentSessionRequest) t;
        JSONObject result = new JSONObject();
        result.put("paymentMethodConfigId", model.getPaymentMethodConfigId());
        result.putOpt("amount", model.getAmount());
        result.putOpt("currencyCode", model.getCurrencyCode());
        result.put("returnUrl", model.getReturnUrl());
        result.put("cancelUrl", model.getCancelUrl());

        return result;
    }
}
