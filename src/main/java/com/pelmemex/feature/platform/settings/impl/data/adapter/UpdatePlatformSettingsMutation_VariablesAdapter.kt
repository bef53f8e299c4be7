/*
 * Serialises the mutation's variables as a single "input" entry and delegates that object's body
 * to UpdatePlatformSettingsInput_InputAdapter. The withDefaultValues flag is not read, so the
 * output is the same for either value.
 */
package com.pelmemex.feature.platform.settings.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.platform.settings.impl.data.UpdatePlatformSettingsMutation
import com.pelmemex.feature.platform.settings.impl.data.type.adapter.UpdatePlatformSettingsInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.UpdatePlatformSettingsInput

/**
 * @see com.pelmemex.feature.platform.settings.impl.data.UpdatePlatformSettingsMutation
 */
object UpdatePlatformSettingsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdatePlatformSettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key goes first, so the caller must have opened the variables object already.
    writer.name("input")
    ObjectAdapter<UpdatePlatformSettingsInput>(
      UpdatePlatformSettingsInput_InputAdapter, false
    ).toJson(writer, customScalarAdapters, value.input)
  }
}
