/*
 * Serialises a ProfileChangePasswordInput as the two JSON fields newPassword and oldPassword for
 * sending as input; reading one back is not supported, and fromJson always throws
 * IllegalStateException.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.ProfileChangePasswordInput

class ProfileChangePasswordInput_InputAdapter private constructor() : Adapter<ProfileChangePasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileChangePasswordInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileChangePasswordInput,
  ) {
    // Both fields go through the non-null StringAdapter, newPassword first; only names and values
    // are written, so the caller opens and closes the JSON object.
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)

    writer.name("oldPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.oldPassword)
  }

  companion object {
    /**
     * INSTANCE is the only instance, because the constructor is private.
     */
    @JvmField
    val INSTANCE: ProfileChangePasswordInput_InputAdapter = ProfileChangePasswordInput_InputAdapter()
  }
}
