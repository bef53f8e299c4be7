package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Errors the generated adapters throw. Every one is an IllegalStateException carrying the given
 * message, e.g. when an input type is read from a response.
 */
object AdapterErrors {
    fun create(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)

    fun illegalState(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)

    fun inputTypeError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)

    fun inputInOutputPosition(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)

    fun unexpectedRead(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)
}
