/*
 * Converts PlatformSettingsOs values to and from their JSON string form.
 * UpdatePlatformSettingsInput_InputAdapter uses it for the os field, wrapped in nullable() so that
 * a null never reaches it.
 */
package com.pelmemex.feature.platform.settings.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.schema.PlatformSettingsOs

object PlatformSettingsOsEnum_ResponseAdapter : Adapter<PlatformSettingsOs> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformSettingsOs {
        // A JSON null here fails the !! check. Mapping the string to a constant is left to
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return PlatformSettingsOs.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlatformSettingsOs
    ) {
        writer.value(value.rawValue)
    }
}
