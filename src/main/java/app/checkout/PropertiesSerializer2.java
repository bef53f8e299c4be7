/*
 * Serializes a properties request. It takes the base JSON from RequestSerializers.serializer and
 * adds the nested properties under a "properties" key.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertiesSerializer2 implements qg0 {
    @Override // io.primer.android.internal.qg0
    public final JSONObject a(pg0 request) throws IllegalAccessException, NoSuchFieldException, JSONException {
        Field declaredField;
        PropertiesDataRequest dataRequest = (PropertiesDataRequest) request;
        JSONObject serialize = RequestSerializers.serializer.a(dataRequest);
        // the properties serializer is read from the static field "d" by reflection
        declaredField = TimerProperties.class.getDeclaredField("d");
        // The field must be declared as qg0 so that the cast below holds; otherwise serialization
        // stops with IllegalStateException.
        if (!declaredField.getType().equals(qg0.class)) {
            throw new IllegalStateException("Serializer is not of the type JSONSerializer");
        }
        // Passing null reads a static field. A missing or inaccessible field surfaces as the
        // checked exceptions declared above.
        Object obj = declaredField.get(null);
        serialize.put("properties", ((qg0) obj).a(dataRequest.getProperties()));
        return serialize;
    }
}
