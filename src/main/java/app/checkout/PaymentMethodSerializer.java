/*
 * Writes a PaymentSessionRequest as JSON: its type name, payment method type, config id and a
 * nested sessionInfo object. The nested object comes from the serializer held in
 * BaseSerializable's static field a, read by reflection. That field holds a ProfileSerializer,
 * which picks a serializer by the session info's class.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodSerializer implements TimerTypeSerializer {
    @Override
    public JSONObject serialize(JsonWritable value) throws IllegalAccessException, NoSuchFieldException, JSONException {
        PaymentSessionRequest paymentMethod = (PaymentSessionRequest) value;
        JSONObject jSONObject = new JSONObject();
        jSONObject.putOpt("type", paymentMethod.getType().name());
        jSONObject.put("paymentMethodType", paymentMethod.getPaymentMethodType());
        jSONObject.put("paymentMethodConfigId", paymentMethod.getPaymentMethodConfigId());
        // The field's declared type must be exactly TimerTypeSerializer, or the
        // IllegalStateException below is thrown. get(null) works because a is static.
        Field fields = BaseSerializable.class.getDeclaredField("a");
        if (fields.getType().equals(TimerTypeSerializer.class)) {
            TimerTypeSerializer fieldSerializer = (TimerTypeSerializer) fields.get(null);
            jSONObject.put("sessionInfo", fieldSerializer.serialize(paymentMethod.getSessionInfo()));
            return jSONObject;
        }
        throw new IllegalStateException("Serializer is not of the type JSONSerializer");
    }
}
