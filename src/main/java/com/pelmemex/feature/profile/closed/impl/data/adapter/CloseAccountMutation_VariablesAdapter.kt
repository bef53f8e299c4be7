/*
 * Writes the close-account mutation's variables by emitting a single input entry, serialized by
 * CloseAccountInput_InputAdapter wrapped in ObjectAdapter.
 */
package com.pelmemex.feature.profile.closed.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.profile.closed.impl.data.CloseAccountMutation
import com.pelmemex.feature.profile.closed.impl.data.type.adapter.CloseAccountInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object CloseAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CloseAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    // The caller must have opened the variables object, because only the name and its value are
    // written here.
    writer.name("input")
    ObjectAdapter(CloseAccountInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
