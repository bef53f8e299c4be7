/*
 * Writes the mutation's variables as JSON: a single field named input, whose object body comes
 * from ChangeProfileInput_InputAdapter.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.profile.impl.data.ChangeProfileMutation
import com.pelmemex.feature.profile.impl.data.type.adapter.ChangeProfileInput_InputAdapter

object ChangeProfileMutation_VariablesAdapter {
  
  fun serializeVariables(
    writer: JsonWriter,
    value: ChangeProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // ObjectAdapter adds the braces around what the input adapter writes, so the caller must
    // already have opened the enclosing variables object before name is called.
    ObjectAdapter(ChangeProfileInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
