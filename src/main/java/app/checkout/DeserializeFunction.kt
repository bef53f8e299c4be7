package app.checkout

import io.primer.android.internal.Factory2
import java.lang.reflect.Field
import org.json.JSONObject

object DeserializeFunction : Function1<JSONObject, PaymentMethodOptionResponse> {
    override fun invoke(p1: JSONObject): PaymentMethodOptionResponse {
        // The deserializer is a static field of the response class, looked up by name
        val deserializerField : Field = PaymentMethodOptionResponse::class.java.getDeclaredField("d")
        // Checks the field's declared type before the cast, so a mismatch fails with this message
        // instead of a ClassCastException.
        if (deserializerField.type != Factory2::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        // get(null) reads a static field, and no instance is needed.
        return(deserializerField.get(null) as Factory2).deserialize(p1) as PaymentMethodOptionResponse
    }
}
