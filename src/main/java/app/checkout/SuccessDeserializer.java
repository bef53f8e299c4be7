/*
 * Reads the "success" flag into a TokenCheckStatusDataResponse; optBoolean yields false when the
 * key is absent or cannot be converted to a boolean.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONObject;

public final class SuccessDeserializer implements ng0 {
    @Override
    public final mg0 deserialize(JSONObject jSONObject) {
        return new TokenCheckStatusDataResponse(jSONObject.optBoolean("success"));
    }
}
