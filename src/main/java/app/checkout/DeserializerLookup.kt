/*
 * Builds a DeserializableModel from JSON by reading the class's static deserializer through
 * reflection and delegating to its deserialize method.
 */
package app.checkout

import io.primer.android.internal.ng0
import org.json.JSONObject

internal object DeserializerLookup : Function1<JSONObject, DeserializableModel> {
    override fun invoke(obj: JSONObject): DeserializableModel {
        // The deserializer is held in the model's static field "g".
        val field = DeserializableModel::class.java.getDeclaredField("g")
        // Checks the declared type first, so a field of any other type fails with
        // IllegalStateException instead of failing at the cast.
        if (field.type != ng0::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }

        // The null receiver works only because the field is static.
        return (field.get(null) as ng0).deserialize(obj) as DeserializableModel
    }
}
