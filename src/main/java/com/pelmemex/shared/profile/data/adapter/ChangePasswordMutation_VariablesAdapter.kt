/*
 * Writes the password-change mutation's variables as a single "input" field, and the input type's
 * adapter inside obj() writes its value as a JSON object. fromJson always throws, so these
 * variables cannot be read back.
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.ChangePasswordMutation
import com.pelmemex.feature.profile.data.type.adapter.ProfileChangePasswordInput_InputAdapter

internal object ChangePasswordMutation_VariablesAdapter : Adapter<ChangePasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangePasswordMutation
  ) {
    // Only a bare field name is written here, so the caller must already have begun the enclosing
    // variables object.
    writer.name("input")
    ProfileChangePasswordInput_InputAdapter.INSTANCE.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
