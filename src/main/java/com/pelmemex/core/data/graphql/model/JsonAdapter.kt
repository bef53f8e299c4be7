/*
 * Apollo custom scalar adapter that reads a JSON object into a JsonMapWrapper and writes the
 * wrapper's map back, with AnyAdapter doing the actual reading and writing.
 */
package com.pelmemex.core.data.graphql.model

import unnamed.JsonMapWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal class JsonAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // A top-level value that is not an object makes the Map cast throw.
        return JsonMapWrapper(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        AnyAdapter.toJson(writer, customScalarAdapters, (value as JsonMapWrapper).map)
    }

}
