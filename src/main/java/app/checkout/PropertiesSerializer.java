/*
 * Serializes a PropertiesEvent. The base JSON comes from PaymentMethodBase.DEFAULT_PARSER, and a
 * "properties" entry is then added, produced by the serializer in EventProperties' static field g.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertiesSerializer implements qg0 {

    @Override
    public final JSONObject a(pg0 input)
            throws IllegalAccessException, NoSuchFieldException, JSONException {
        PropertiesEvent event = (PropertiesEvent) input;
        JSONObject json = PaymentMethodBase.DEFAULT_PARSER.a(event);
        // The field is found through reflection, and its declared type must be exactly qg0,
        // otherwise IllegalStateException is thrown.
        Field field = EventProperties.class.getDeclaredField("g");
        if (!field.getType().equals(qg0.class)) {
            throw new IllegalStateException("Serializer is not of the type JSONSerializer");
        }
        // Overwrites any "properties" key the base parser may already have written.
        json.put("properties", ((qg0) field.get(null)).a(event.getProperties()));
        return json;
    }
}
