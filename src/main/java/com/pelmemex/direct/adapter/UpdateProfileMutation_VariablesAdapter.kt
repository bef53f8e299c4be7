/*
 * Writes the profile-update mutation's variables as one input field holding a nested object.
 * fromJson always throws IllegalStateException, so this adapter only serializes.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateProfileMutation
import com.pelmemex.direct.type.adapter.ProfileUpdateInput_InputAdapter

public object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileMutation,
  ) {
    // Emits only the name and value pair, so the enclosing object must already be open on the
    // writer; obj() without nullable() expects input to be present.
    writer.name("input")
    ProfileUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
