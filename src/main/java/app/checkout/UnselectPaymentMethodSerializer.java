package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnselectPaymentMethodSerializer implements qg0 {

    /**
     * @throws IllegalAccessException when there is no access to the field.
     * @throws NoSuchFieldException   when there is no such field.
     * @throws JSONException          thrown if parsing keys fails.
     */
    @Override
    public final JSONObject a(pg0 input) throws IllegalAccessException, NoSuchFieldException, JSONException {
        // Output depends only on the type: "type" is fixed and "params" comes from a new
        // UnselectParams.
        UnselectPaymentMethodAction action = (UnselectPaymentMethodAction) input;
        JSONObject json = new JSONObject();

        String typeKey = "type";
        String typeValue = "UNSELECT_PAYMENT_METHOD";
        json.put(typeKey, typeValue);

        // Reads the static field a reflectively. It must be declared as qg0, else
        // IllegalStateException.
        Field field = UnselectParams.class.getDeclaredField("a");
        if (!field.getType().equals(qg0.class)) {
            throw new IllegalStateException("Serializer is not of the type JSONSerializer");
        }

        Object obj = field.get(null);

        json.put("params", ((qg0) obj).a(new UnselectParams()));

        return json;
    }
}
