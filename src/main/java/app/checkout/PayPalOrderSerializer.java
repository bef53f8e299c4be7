/*
 * Writes order info to JSON: the order id, plus the external payer info. The payer info is
 * serialized by a serializer object found by reflection on the payer info class. When there is no
 * payer info, the reflective lookup is skipped.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes [PayPalOrderInfo] instances.
 */
public final class PayPalOrderSerializer implements qg0 {
    @Override
    public final JSONObject a(pg0 paypalOrderInfo)
            throws IllegalAccessException, NoSuchFieldException, JSONException {
        PayPalOrderInfo orderInfo = (PayPalOrderInfo) paypalOrderInfo;
        JSONObject json = new JSONObject();
        // putOpt omits the order id when it is null.
        json.putOpt("paypalOrderId", orderInfo.getPaypalOrderId());
        PaypalExternalPayerInfo payerInfo = orderInfo.getExternalPayerInfo();
        JSONObject dentroDaVaria = null;
        if (payerInfo != null) {
            // The payer info serializer is read from the static field SERIALIZER of PaypalExternalPayerInfo.
            Field serializerField = PaypalExternalPayerInfo.class.getDeclaredField("SERIALIZER");
            // The declared field type must be exactly qg0; a field declared as an implementing
            // class would fail this check.
            if (!serializerField.getType().equals(qg0.class)) {
                throw new IllegalStateException("Serializer is not of the type JSONSerializer".toString());
            }
            // getDeclaredField throws NoSuchFieldException if the field is absent, and get throws
            // IllegalAccessException if it is not accessible from here; the method declares both.
            dentroDaVaria = ((qg0) serializerField.get((Object) null)).a(payerInfo);
        }
        // put with a null value removes the key, so without payer info the output has no
        // externalPayerInfo entry.
        json.put("externalPayerInfo", dentroDaVaria);
        return json;
    }
}
