/*
 * Serializes a card payment instrument request to JSON with number, expiry month, expiry year and
 * CVV. The cardholder name goes through putOpt, which skips a null value. Any other request type
 * fails the cast with ClassCastException.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardSerializer implements qg0 {
    @Override
    public final JSONObject a(final pg0 t) throws JSONException {
        CardPaymentInstrumentDataRequest response = (CardPaymentInstrumentDataRequest) t;
        JSONObject result = new JSONObject();
        result.put("number", response.getNumber());
        result.put("expirationMonth", response.getExpirationMonth());
        result.put("expirationYear", response.getExpirationYear());
        result.put("cvv", response.getCvv());
        result.putOpt("cardholderName", response.getCardholderName());
        return result;
    }
}
