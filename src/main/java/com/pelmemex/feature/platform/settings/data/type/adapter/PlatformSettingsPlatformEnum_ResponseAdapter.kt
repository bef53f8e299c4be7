/*
 * Reads and writes PlatformSettingsPlatform as its raw string. It serves the lastPlatform field of
 * the input adapter, which wraps it with nullable().
 */
package com.pelmemex.feature.platform.settings.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.schema.PlatformSettingsPlatform

object PlatformSettingsPlatformEnum_ResponseAdapter : Adapter<PlatformSettingsPlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformSettingsPlatform
            {
        // !! throws on a JSON null, so callers that accept null must wrap this adapter with
        // nullable() to receive null instead of an exception.
        val rawValue = reader.nextString()!!
        return PlatformSettingsPlatform.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlatformSettingsPlatform
    ) {
        // The stored rawValue is what goes on the wire, not the Kotlin constant name.
        writer.value(value.rawValue)
    }
}
