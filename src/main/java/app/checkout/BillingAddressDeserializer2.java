/*
 * Deserializer for the ng0 contract that turns one flat JSON object into a
 * PaypalShippingAddressDataResponse, taking every field as a string looked up by key.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingAddressDeserializer2 implements ng0 {
    /**
     * Nested objects are not read; a JSONException declared here passes straight to the caller.
     */
    @Override
    public final mg0 deserialize(JSONObject jSONObject) throws JSONException {
        // Builds PaypalShippingAddressDataResponse from eight string keys, each read with getStringOrNull,
        // in the constructor's argument order.
        return new PaypalShippingAddressDataResponse(JsonUtils.getStringOrNull(jSONObject, "firstName"), JsonUtils.getStringOrNull(jSONObject, "lastName"), JsonUtils.getStringOrNull(jSONObject, "addressLine1"), JsonUtils.getStringOrNull(jSONObject, "addressLine2"), JsonUtils.getStringOrNull(jSONObject, "city"), JsonUtils.getStringOrNull(jSONObject, "state"), JsonUtils.getStringOrNull(jSONObject, "countryCode"), JsonUtils.getStringOrNull(jSONObject, "postalCode"));
    }
}
