/*
 * Writes UpdatePlatformSettingsInput as the fields of a JSON object in a fixed order: appVersion,
 * lastPlatform, os, osVersion, region. Each field is an Optional, and present() unwraps
 * Optional.Present before the inner adapter writes the value. The three enum fields go through the
 * PlatformSettings enum adapters and the two strings through NullableStringAdapter. Reading
 * throws, because inputs are only sent.
 */
package com.pelmemex.feature.platform.settings.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.schema.UpdatePlatformSettingsInput

object UpdatePlatformSettingsInput_InputAdapter :
        Adapter<UpdatePlatformSettingsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdatePlatformSettingsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePlatformSettingsInput
    ) {
        // Only fields that were explicitly set are written.
        if (value.appVersion is Optional.Present) {
            writer.name("appVersion")
            // For example, appVersion = Optional.Present("1.2") writes "appVersion":"1.2", while
            // Optional.Present(null) writes "appVersion":null. Optional.Absent writes no key at
            // all.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
        }
        if (value.lastPlatform is Optional.Present) {
            writer.name("lastPlatform")
            // nullable() sits between present() and the enum adapter because Present may hold
            // null, which the enum adapter alone cannot write.
            PlatformSettingsPlatformEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.lastPlatform)
        }
        if (value.os is Optional.Present) {
            writer.name("os")
            PlatformSettingsOsEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.os)
        }
        if (value.osVersion is Optional.Present) {
            writer.name("osVersion")
            // Same as appVersion: a present null is sent as an explicit JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.osVersion)
        }
        if (value.region is Optional.Present) {
            writer.name("region")
            PlatformSettingsRegionEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.region)
        }
    }
}
