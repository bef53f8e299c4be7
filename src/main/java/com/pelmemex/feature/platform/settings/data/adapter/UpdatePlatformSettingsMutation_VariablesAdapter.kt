/*
 * Writes the mutation's variables as JSON by emitting the input key and passing the input object
 * to UpdatePlatformSettingsInput_InputAdapter. That adapter is wrapped with obj(), which opens and
 * closes the nested object. Reading throws, because variables only travel to the server.
 */
package com.pelmemex.feature.platform.settings.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.platform.settings.data.UpdatePlatformSettingsMutation
import com.pelmemex.feature.platform.settings.data.type.adapter.UpdatePlatformSettingsInput_InputAdapter

object UpdatePlatformSettingsMutation_VariablesAdapter :
        Adapter<UpdatePlatformSettingsMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdatePlatformSettingsMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePlatformSettingsMutation
    ) {
        // Only a field name is written here, so the writer must already be inside an open object.
        writer.name("input")
        UpdatePlatformSettingsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
