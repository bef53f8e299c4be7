/*
 * Turns a JSON object into a ButtonModel. It reads the "button" child with the deserializer that
 * ButtonDataResponse keeps in its static FACTORY field, which is looked up by reflection.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonDeserializer implements ng0 {
    @Override
    public final mg0 deserialize(JSONObject jSONObject) throws IllegalAccessException, NoSuchFieldException, JSONException {
        // The button data class keeps its own deserializer in a static field
        Field declaredField = ButtonDataResponse.class.getDeclaredField("FACTORY");
        // The type check makes the cast to ng0 below safe to reach; if the field does not exist at
        // all, getDeclaredField throws NoSuchFieldException first.
        if (!declaredField.getType().equals(ng0.class)) {
            throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
        }
        // get(null) works only because FACTORY is static.
        ButtonDataResponse response = (ButtonDataResponse) JsonFieldReader.readObj(jSONObject, "button", "t.getJSONObject(BUTTON_DATA_FIELD)", (ng0) declaredField.get(null));
        return new ButtonModel(response);
    }
}
