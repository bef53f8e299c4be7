/*
 * Serializes an AnalyticsUiEventRequest by starting from the JSON that
 * PaymentMethodBase.DEFAULT_PARSER produces and adding a "properties" entry written by the
 * TimerTypeSerializer read reflectively from UiProperties's static field "f", after checking the
 * field's declared type.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentPropertiesSerializer implements TimerTypeSerializer {
    @Override
    public final JSONObject serialize(JsonWritable jsonSerializable)
            throws IllegalAccessException, NoSuchFieldException, JSONException {
        AnalyticsUiEventRequest basicEvent = (AnalyticsUiEventRequest) jsonSerializable;
        JSONObject jsonObject = PaymentMethodBase.DEFAULT_PARSER.toJson(basicEvent);
        Field declaredField = UiProperties.class.getDeclaredField("f");
        if (!declaredField.getType().equals(TimerTypeSerializer.class)) {
            throw new IllegalStateException("Serializer is not of the type JSONSerializer");
        }
        // put replaces any "properties" key already written by DEFAULT_PARSER.
        jsonObject.put("properties",
                ((TimerTypeSerializer) declaredField.get(null)).serialize(basicEvent.getProperties()));
        return jsonObject;
    }
}
