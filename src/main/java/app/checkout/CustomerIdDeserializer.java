/*
 * Builds a vault data response from the customerId string of a JSON object.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerIdDeserializer implements ng0 {
    @Override // io.primer.android.internal.ng0
    public final mg0 deserialize(JSONObject jSONObject) throws JSONException {
        // getString throws JSONException when customerId is missing.
        return new VaultDataResponse(jSONObject.getString("customerId"));
    }
}
