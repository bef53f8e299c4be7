package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The generated input adapters' name for writing an optional field's value (toJson); they call it
 * only on a field that they have found to be an [Optional.Present].
 */
fun <T> PresentAdapter<T>.a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) =
    toJson(writer, customScalarAdapters, value as Optional.Present<T>)
