/*
 * Writes the profile-change mutation's variables as one "input" field, and the input type's
 * adapter inside obj() writes its value as a JSON object. fromJson always throws, so these
 * variables are never parsed here.
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.ChangeProfileMutation
import com.pelmemex.shared.profile.data.type.adapter.ChangeProfileInput_InputAdapter

internal object ChangeProfileMutation_VariablesAdapter : Adapter<ChangeProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeProfileMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeProfileMutation
  ) {
    // Writing a bare name assumes the caller has already opened the enclosing object.
    writer.name("input")
    ChangeProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
