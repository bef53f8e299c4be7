/*
 * Writes ChangePasswordMutation's variables as a single input key whose value is written as a
 * nested object by ProfileChangePasswordInput_InputAdapter.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.profile.impl.data.ChangePasswordMutation
import com.pelmemex.feature.profile.impl.data.type.adapter.ProfileChangePasswordInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object ChangePasswordMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ChangePasswordMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // Passing false selects the unbuffered mode, so the object is written straight to the writer.
    ObjectAdapter(ProfileChangePasswordInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
