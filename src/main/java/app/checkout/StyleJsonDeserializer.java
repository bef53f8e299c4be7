/*
 * Builds a ButtonDataResponse from a button style JSON object. Each nested object (icon URL,
 * background, border and text colors, border width) is parsed by the ng0 deserializer held in a
 * static field of its type, checked before use. cornerRadius and text are read directly through
 * JsonUtils, and the icon position string goes through StepParser.parseStep. Absent nested objects
 * leave their arguments null.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class StyleJsonDeserializer implements ng0 {
    // Nested deserializers are looked up reflectively through each type's static field "d".
    @Override
    public final mg0 deserialize(JSONObject jSONObject) throws IllegalAccessException, NoSuchFieldException, JSONException {
        // Starts null so that only a present textColor object assigns it.
        ColorData textColor = null;
        // optJSONObject returns null for an absent key or a non-object value, so either case
        // leaves the field null instead of failing.
        JSONObject optJSONObject = jSONObject.optJSONObject("iconUrl");
        IconUrlData iconUrl;
        if (optJSONObject != null) {
            Field declaredField = IconUrlData.class.getDeclaredField("d");
            // Class equality demands that the field be declared exactly as ng0; a field declared
            // as a subtype or implementation is rejected too.
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            // get(null) works only for a static field; a non-static d would throw
            // NullPointerException, and an inaccessible one IllegalAccessException.
            iconUrl = (IconUrlData) ((ng0) declaredField.get(null)).deserialize(optJSONObject);
        } else {
            iconUrl = null;
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("backgroundColor");
        ColorData backgroundColor;
        if (optJSONObject2 != null) {
            // backgroundColor, borderColor and textColor all use ColorData's deserializer, so all
            // three share one JSON shape.
            Field declaredField = ColorData.class.getDeclaredField("d");
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            backgroundColor = (ColorData) ((ng0) declaredField.get(null)).deserialize(optJSONObject2);
        } else {
            backgroundColor = null;
        }
        JSONObject optJSONObject3 = jSONObject.optJSONObject("borderColor");
        ColorData borderColor;
        if (optJSONObject3 != null) {
            Field declaredField = ColorData.class.getDeclaredField("d");
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            borderColor = (ColorData) ((ng0) declaredField.get(null)).deserialize(optJSONObject3);
        } else {
            borderColor = null;
        }
        JSONObject optJSONObject4 = jSONObject.optJSONObject("borderWidth");
        BorderWidthData borderWidth;
        if (optJSONObject4 != null) {
            Field declaredField = BorderWidthData.class.getDeclaredField("d");
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            borderWidth = (BorderWidthData) ((ng0) declaredField.get(null)).deserialize(optJSONObject4);
        } else {
            borderWidth = null;
        }
        // Scalars need no nested deserializer, so they skip the reflective lookup.
        Float floatOrNull = JsonUtils.getFloatOrNull(jSONObject, "cornerRadius");
        String stringOrNull = JsonUtils.getStringOrNull(jSONObject, "text");
        JSONObject optJSONObject5 = jSONObject.optJSONObject("textColor");
        if (optJSONObject5 != null) {
            Field declaredField = ColorData.class.getDeclaredField("d");
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            textColor = (ColorData) ((ng0) declaredField.get(null)).deserialize(optJSONObject5);
        }
        // The reflective lookup runs again for every nested field on each call; nothing is cached.
        return new ButtonDataResponse(iconUrl, backgroundColor, borderColor, borderWidth, floatOrNull, stringOrNull, textColor, StepParser.parseStep(JsonUtils.getStringOrNull(jSONObject, "iconPositionRelativeToText")));
    }
}
