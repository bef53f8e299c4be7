package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads a nullable list field with the given list adapter; a JSON null gives null.
 */
object ListAdapterReader {
    fun <T : Any> read(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        AdapterReader.readNullable(adapter, reader, customScalarAdapters)
}
