package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField as apolloMissingField

/**
 * Errors the generated adapters raise: a required field that was never read fails with its name
 * (Apollo's missingField); [create] carries the given message, e.g. an input type read from a response.
 */
object FieldErrors {
    fun missingField(reader: JsonReader, name: String): Nothing = apolloMissingField(reader, name)

    fun create(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)
}
