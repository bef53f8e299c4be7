/*
 * Writes ChangeAuthTypeMutation's variables by emitting the input key, then its value as a nested
 * object through ChangeAuthTypeInput_InputAdapter.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.profile.impl.data.ChangeAuthTypeMutation
import com.pelmemex.feature.profile.impl.data.type.adapter.ChangeAuthTypeInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object ChangeAuthTypeMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ChangeAuthTypeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The writer must already be inside the variables object, because a name can only be written
    // within an object.
    writer.name("input")
    ObjectAdapter(ChangeAuthTypeInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
