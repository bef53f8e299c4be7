/*
 * Writes the mutation's variables as a single input key whose object comes from
 * ProfileUpdateInput_InputAdapter; reading variables back is not supported.
 */
package com.pelmemex.feature.profile.info.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.profile.info.data.UpdateProfileBoldMutation
import com.pelmemex.feature.profile.info.data.type.adapter.ProfileUpdateInput_InputAdapter

object UpdateProfileBoldMutation_VariablesAdapter : Adapter<UpdateProfileBoldMutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileBoldMutation {
    // Thrown on every call, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileBoldMutation) {
    writer.name("input")
    // obj(false) puts braces around the fields that the input adapter writes.
    ProfileUpdateInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
