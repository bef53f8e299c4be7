/*
 * Deserializes a JSONObject into a JsonModel with a deserializer read reflectively from JsonModel.
 */
package app.checkout

import io.primer.android.internal.JSONDeserializer

import kotlin.jvm.functions.Function1

import org.json.JSONObject

internal object JsonDeserializerInvoker : Function1<JSONObject, JsonModel> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(json: JSONObject): JsonModel {
        // Throws NoSuchFieldException when JsonModel declares no such field.
        val field = JsonModel::class.java.getDeclaredField("d")
        if (field.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }

        // get(null) reads a static field; the cast leaves its generic type unchecked.
        return (field.get(null) as JSONDeserializer<JsonModel>).deserialize(json)
    }
}
