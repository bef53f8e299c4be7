/*
 * Turns a DeviceData into a JSONObject of battery, screen, identity, locale, memory, model and
 * platform fields. The battery status is written by its enum name. The nested screen object comes
 * from a serializer read out of a static field of ScreenData.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoSerializer implements qg0 {

    @Override
    public JSONObject a(pg0 source) throws IllegalAccessException, NoSuchFieldException, JSONException {
        DeviceData t = (DeviceData) source;

        JSONObject json = new JSONObject();

        json.put("batteryLevel", t.getBatteryLevel());
        json.put("batteryStatus", t.getBatteryStatus().name());

        // The screen serializer is read reflectively from a static field.
        Field serializerField = ScreenData.class.getDeclaredField("c");

        // The declared type must be exactly qg0, not a subtype, or an IllegalStateException is
        // thrown before the field is read. A missing field throws NoSuchFieldException from the
        // lookup above.
        if (!serializerField.getType().equals(qg0.class)) {
            throw new IllegalStateException("Serializer is not of the type JSONSerializer");
        }

        // get(null) works only because the field is static; on an instance field it would throw
        // NullPointerException.
        JSONObject screen =
                ((qg0) serializerField.get(null)).a(t.getScreen());

        json.put("screen", screen);

        json.put("uniqueDeviceIdentifier", t.getUniqueDeviceIdentifier());
        json.put("locale", t.getLocale());
        json.put("memoryFootprint", t.getMemoryFootprint());
        json.put("modelIdentifier", t.getModelIdentifier());
        json.put("modelName", t.getModelName());
        json.put("platformVersion", t.getPlatformVersion());

        return json;
    }
}
