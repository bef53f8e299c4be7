package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads a nullable list field of a generated response adapter: a JSON null gives null, anything
 * else is read with the given list adapter. All names do the same read.
 */
object JsonListReader {
    fun <T : Any> read(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> readNullable(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> readList(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> readNullableList(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)

    fun <T : Any> fromJson(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)
}
