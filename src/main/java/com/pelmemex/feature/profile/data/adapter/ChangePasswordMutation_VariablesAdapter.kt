/*
 * Writes the change-password mutation's variables as a single input key whose object body comes
 * from ProfileChangePasswordInput_InputAdapter.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ChangePasswordMutation
import com.pelmemex.feature.profile.data.type.adapter.ProfileChangePasswordInput_InputAdapter

object ChangePasswordMutation_VariablesAdapter : Adapter<ChangePasswordMutation> {
  /**
   * Reading variables back is not supported, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordMutation,
  ) {
    writer.name("input")
    // obj() makes the input adapter open and close the JSON object for value.input.
    ProfileChangePasswordInput_InputAdapter.INSTANCE.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
