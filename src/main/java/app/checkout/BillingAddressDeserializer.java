/*
 * Builds a billing address from a JSON object by reading twelve named string fields and passing
 * them to the constructor by position.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deserializes [BillingAddressData] instances.
 */
public final class BillingAddressDeserializer implements ng0 {
    @Override
    public final mg0 deserialize(JSONObject json) throws JSONException {
        // The arguments are positional, so their order must follow the BillingAddressData
        // constructor's parameter order; each key is read through JsonUtils.getStringOrNull.
        return new BillingAddressData(JsonUtils.getStringOrNull(json, "addressLine1"),
                JsonUtils.getStringOrNull(json, "addressLine2"), JsonUtils.getStringOrNull(json, "addressLine3"),
                JsonUtils.getStringOrNull(json, "city"), JsonUtils.getStringOrNull(json, "countryCode"),
                JsonUtils.getStringOrNull(json, "email"), JsonUtils.getStringOrNull(json, "firstName"),
                JsonUtils.getStringOrNull(json, "lastName"), JsonUtils.getStringOrNull(json, "phoneNumber"),
                JsonUtils.getStringOrNull(json, "postalCode"), JsonUtils.getStringOrNull(json, "state"),
                JsonUtils.getStringOrNull(json, "title"));
    }
}
