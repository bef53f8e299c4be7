/*
 * Writes the CompleteProfileMutation variables as JSON: a single field named input, whose object
 * is encoded by ProfileCompleteInput_InputAdapter; reading variables back is not supported.
 */
package com.pelmemex.feature.profile.info.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.info.data.CompleteProfileMutation
import com.pelmemex.feature.profile.info.data.type.adapter.ProfileCompleteInput_InputAdapter

public object CompleteProfileMutation_VariablesAdapter : Adapter<CompleteProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteProfileMutation {
    // Variables only ever travel to the server, so parsing them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompleteProfileMutation,
  ) {
    writer.name("input")
    // No nullable wrapper is used, so input is always written as an object.
    ProfileCompleteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
