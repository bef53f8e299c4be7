/*
 * Turns a JSONObject into a PaymentMethodBase using the ng0 deserializer read reflectively from
 * PaymentMethodBase's static field d.
 */
package app.checkout

import io.primer.android.internal.ng0
import org.json.JSONObject

internal object RequestDeserializer :
    (Any?) -> Any? by { any: Any ->
        val deserializerField =
            PaymentMethodBase::class.java.getDeclaredField("d")
        /**
         * Throws IllegalStateException before any cast when field d is not declared as ng0.
         */
        if (deserializerField.type != ng0::class.java) {
            throw IllegalStateException(
                "Deserializer is not of the type JSONDeserializer"
            )
        }
        (deserializerField.get(null) as ng0).deserialize(any as JSONObject) as PaymentMethodBase
    } as (Any?) -> Any?
