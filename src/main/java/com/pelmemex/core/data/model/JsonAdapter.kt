/*
 * Lets Apollo read and write a JSON value of any shape as a MapHolder of string keys. Both
 * directions go through AnyAdapter, and the map inside MapHolder is what gets written back out.
 */
package com.pelmemex.core.data.model

import app.result.MapHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class JsonAdapter : Adapter<MapHolder> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MapHolder {
        // The cast is unchecked, so a JSON array or a scalar at this position throws here.
        return MapHolder(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any>)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MapHolder
    ) {
        AnyAdapter.toJson(writer, customScalarAdapters, value.map)
    }
}
