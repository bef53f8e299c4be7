/*
 * Reads a payment method JSON object into PaymentMethodInfo, made of id, name, disabled flag and
 * icon URL. Any missing required key raises JSONException.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodDeserializer implements ng0 {
    /**
     * @throws JSONException when there is an issue parsing keys.
     */
    @Override
    public final mg0 deserialize(JSONObject jsonObject) throws JSONException {
        String string = jsonObject.getString("id");
        // The name is read through JsonChecks.requireField together with the id. The disabled and
        // iconUrl keys must be present, since getBoolean and getString throw when they are absent
        // or of the wrong type.
        return new PaymentMethodInfo(
                string,
                JsonChecks.requireField(string, "t.getString(ID_FIELD)", jsonObject, "name", "t.getString(NAME_FIELD)"),
                jsonObject.getBoolean("disabled"),
                jsonObject.getString("iconUrl"));
    }
}
