/*
 * Writes the mutation's variables as a single "input" key whose value is the mutation's input,
 * encoded by ProfileUpdateInput_InputAdapter.
 */
package com.pelmemex.feature.profile.info.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.profile.info.impl.data.UpdateProfileBoldMutation
import com.pelmemex.feature.profile.info.impl.data.type.adapter.ProfileUpdateInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object UpdateProfileBoldMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateProfileBoldMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // ObjectAdapter wraps the input adapter's pairs in a JSON object; false turns off its buffered
    // mode.
    ObjectAdapter(ProfileUpdateInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
