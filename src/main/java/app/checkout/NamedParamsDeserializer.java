/*
 * Deserializes NamedParams from a required "name" string and a required "params" object turned
 * into a string map. A missing key throws JSONException.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedParamsDeserializer implements ng0 {

    @Override
    public final mg0 deserialize(final JSONObject json) throws JSONException {
        return new NamedParams(
                json.getString("name"),
                JsonUtils.toStringMap(json.getJSONObject("params")));
    }
}
