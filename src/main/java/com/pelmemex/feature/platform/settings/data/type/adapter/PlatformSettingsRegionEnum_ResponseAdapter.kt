/*
 * Maps PlatformSettingsRegion to and from the JSON string held in its rawValue, for the region
 * field written by the input adapter.
 */
package com.pelmemex.feature.platform.settings.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.schema.PlatformSettingsRegion

object PlatformSettingsRegionEnum_ResponseAdapter : Adapter<PlatformSettingsRegion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformSettingsRegion {
        // Expects a string token. !! throws on null, so a nullable field must use nullable()
        // around this adapter.
        val rawValue = reader.nextString()!!
        return PlatformSettingsRegion.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlatformSettingsRegion
    ) {
        // Writes rawValue as a plain JSON string.
        writer.value(value.rawValue)
    }
}
