package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader

/**
 * The generated adapters' name for reading a nullable field with Apollo's NullableAdapter.
 */
object u8e {
    // A JSON null reads as null; any other value is read with the given adapter.
    fun <T : Any> g(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
        NullableAdapter(adapter).fromJson(reader, customScalarAdapters)
}
