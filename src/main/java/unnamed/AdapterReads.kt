package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads a nullable field with the given adapter; a JSON null gives null.
 */
object AdapterReads {
    fun <T : Any> read(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> readNullable(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)
}
