/*
 * Turns the mutation's JSON reply into UpdatePlatformSettingsMutation.Data and back. Data reads
 * the top-level object and hands its one nested object to UpdatePlatformSettings. That adapter in
 * turn hands the result string to ResultStatusEnum_ResponseAdapter. No fromJson here calls
 * beginObject or endObject, because the obj() wrapper does that around it. Each toJson likewise
 * writes names into an object the wrapper has already begun.
 */
package com.pelmemex.feature.platform.settings.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.platform.settings.data.UpdatePlatformSettingsMutation
import com.pelmemex.feature.platform.settings.data.type.adapter.ResultStatusEnum_ResponseAdapter
import graphql.schema.ResultStatus

object UpdatePlatformSettingsMutation_ResponseAdapter {
    object Data : Adapter<UpdatePlatformSettingsMutation.Data> {
        /**
         * selectName returns an index into this list, so 0 stands for updatePlatformSettings, and
         * the when branches must follow the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("updatePlatformSettings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdatePlatformSettingsMutation.Data {
            var _updatePlatformSettings: UpdatePlatformSettingsMutation.UpdatePlatformSettings? =
                    null
            // Fields are read until selectName returns something other than 0. A field that never
            // appears leaves the variable null, and a repeated one overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into Kotlin null before the object reader would
                    // try to open it.
                    0 -> _updatePlatformSettings =
                            UpdatePlatformSettings.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePlatformSettingsMutation.Data(
                _updatePlatformSettings
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePlatformSettingsMutation.Data
        ) {
            writer.name("updatePlatformSettings")
            // The same wrapper chain as in fromJson writes null, or an object with its own braces,
            // after the name.
            UpdatePlatformSettings.obj(false).nullable().toJson(writer, customScalarAdapters, value.updatePlatformSettings)
        }
    }

    object UpdatePlatformSettings : Adapter<UpdatePlatformSettingsMutation.UpdatePlatformSettings> {
        /**
         * Same scheme as Data: index 0 means result, and anything else stops the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdatePlatformSettingsMutation.UpdatePlatformSettings {
            var _result: ResultStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The null check happens in the nullable() wrapper, so the enum adapter's
                    // non-null read only ever sees an actual string.
                    0 -> _result =
                            ResultStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePlatformSettingsMutation.UpdatePlatformSettings(
                    result = _result)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePlatformSettingsMutation.UpdatePlatformSettings
        ) {
            writer.name("result")
            ResultStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
