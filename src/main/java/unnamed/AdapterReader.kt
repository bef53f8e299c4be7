package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads a nullable field of a generated response adapter: a JSON null gives null, anything else is
 * read with the given adapter (Apollo's NullableAdapter). All names do the same read.
 */
object AdapterReader {
    fun <T : Any> readNullable(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        NullableAdapter(adapter).fromJson(reader, customScalarAdapters)

    fun <T : Any> read(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> readObject(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> readNullableObject(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> fromJson(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        readNullable(adapter, reader, customScalarAdapters)
}
