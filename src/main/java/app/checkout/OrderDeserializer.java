/*
 * Reads an order JSON object into PaypalOrderInfo. The order id is required. The optional
 * externalPayerInfo object is parsed by the deserializer held in PaypalExternalPayerInfo's static
 * DESERIALIZER field, which is found through reflection.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderDeserializer implements ng0 {

    /**
     * @throws IllegalAccessException when there is no access to the field.
     * @throws NoSuchFieldException   when there is no such field.
     * @throws JSONException          thrown if parsing keys fails.
     */
    @Override
    public final mg0 deserialize(JSONObject jsonObject) throws IllegalAccessException, NoSuchFieldException, JSONException {
        // Throws JSONException when orderId is missing or cannot be read as a string.
        String string = jsonObject.getString("orderId");
        String field = "externalPayerInfo";
        // Missing or non-object externalPayerInfo yields null, and the payer info then stays null.
        JSONObject payerInfoJson = jsonObject.optJSONObject(field);
        PaypalExternalPayerInfo deserialize = null;
        if (payerInfoJson != null) {
            Field declaredField = PaypalExternalPayerInfo.class
                    .getDeclaredField("DESERIALIZER")
                    ;

            // The field's declared type must be exactly ng0; a subtype or any other type raises
            // IllegalStateException.
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }

            // The null receiver works because DESERIALIZER is read as a static field.
            Object obj = declaredField.get(null);

            deserialize = (PaypalExternalPayerInfo) ((ng0) obj).deserialize(payerInfoJson);
        }

        return new PaypalOrderInfo(string, deserialize);
    }
}
