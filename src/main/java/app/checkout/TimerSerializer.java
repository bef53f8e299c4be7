/*
 * Writes TimerProperties to JSON: its id, its timerType by enum name, and an optional
 * analyticsContext object, using the same keys PaymentTimerDeserializer reads. The nested object
 * comes from the TimerTypeSerializer in AnalyticsContext's static field f, read by reflection.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimerSerializer implements TimerTypeSerializer {
    @Override
    public JSONObject serialize(JsonWritable value) throws IllegalAccessException, NoSuchFieldException, JSONException {
        TimerProperties timerProperties = (TimerProperties) value;
        JSONObject data = new JSONObject();
        data.put("id", timerProperties.getId());
        data.put("timerType", timerProperties.getTimerType().name());
        AnalyticsContext analyticsContext = timerProperties.getAnalyticsContext();
        JSONObject json = null;
        if (analyticsContext != null) {
            Field declaredField = AnalyticsContext.class.getDeclaredField("f");
            // f must be declared exactly as TimerTypeSerializer; otherwise an
            // IllegalStateException is thrown.
            if (declaredField.getType().equals(TimerTypeSerializer.class)) {
                TimerTypeSerializer fieldSerializer = (TimerTypeSerializer) declaredField.get(null);
                json = fieldSerializer.serialize(analyticsContext);
            } else {
                throw new IllegalStateException("Serializer is not of the type JSONSerializer");
            }
        }
        // putOpt skips a null value. Without an analytics context the key is left out, and the
        // deserializer then reads the context back as null.
        data.putOpt("analyticsContext", json);
        return data;
    }
}
