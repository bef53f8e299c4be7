/*
 * Turns a JSONObject into a ValidationErrorDetail with the object held in ValidationErrorDetail's
 * static field c.
 */
package app.checkout

import io.primer.android.internal.ng0
import org.json.JSONObject

internal object ModelDeserializer : (JSONObject) -> ValidationErrorDetail {

    override fun invoke(json: JSONObject): ValidationErrorDetail {
        val deserializerField = ValidationErrorDetail::class.java.getDeclaredField("c")
        // getDeclaredField throws NoSuchFieldException if c is absent. A field of another declared
        // type is rejected here.
        if (deserializerField.type != ng0::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        return (deserializerField.get(null) as ng0).deserialize(json) as ValidationErrorDetail
    }
}
