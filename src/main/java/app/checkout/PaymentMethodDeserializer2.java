/*
 * Builds a payment method config from a JSON object's name, description and client token.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodDeserializer2 implements ng0 {
    @Override // io.primer.android.internal.ng0
    public final mg0 deserialize(JSONObject jSONObject) throws JSONException {
        // valueOf throws IllegalArgumentException if the name matches no PaymentMethodName
        // constant exactly. name and description are read with getString, which throws if they are
        // missing; clientToken is read through JsonUtils.getStringOrNull instead.
        return new PaymentMethodConfig(PaymentMethodName.valueOf(jSONObject.getString("name")), jSONObject.getString("description"), JsonUtils.getStringOrNull(jSONObject, "clientToken"));
    }
}
