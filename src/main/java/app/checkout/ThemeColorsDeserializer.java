/*
 * Builds ThemeColors from the "colored", "light" and "dark" entries of a JSON object, each read
 * with JsonUtils.getFloatOrNull and passed in that order.
 */
package app.checkout;

import io.primer.android.internal.Factory2;
import io.primer.android.internal.Serializable2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThemeColorsDeserializer implements Factory2 {
    @Override
    public final Serializable2 deserialize(JSONObject jsonObject) throws JSONException {
        return new ThemeColors(
                JsonUtils.getFloatOrNull(jsonObject, "colored"),
                JsonUtils.getFloatOrNull(jsonObject, "light"),
                JsonUtils.getFloatOrNull(jsonObject, "dark")
        );
    }
}
