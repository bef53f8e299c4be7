package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads the raw string of an enum value in a generated enum adapter, with Apollo's StringAdapter
 * (a JSON null throws).
 */
object RawValues {
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String =
        StringAdapter.fromJson(reader, customScalarAdapters)
}
