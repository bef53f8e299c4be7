/*
 * Reads and writes the profile-update mutation's JSON response. Data holds a nullable
 * updateProfile object whose only field is a nullable status string. Data.fromJson passes the
 * nested object to UpdateProfile through obj().nullable(), and each toJson writes its field names
 * in RESPONSE_NAMES order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateProfileMutation

public object UpdateProfileMutation_ResponseAdapter {
  public object Data : Adapter<UpdateProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateProfile"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Data {
      // Stays null when the response has no updateProfile key or it is JSON null, so callers must
      // check it before reading status.
      var _updateProfile: UpdateProfileMutation.UpdateProfile? = null
      while (true) {
        // Only index 0 is a known field; any other result from selectName ends the loop and the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfile =
              UpdateProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Data(
        updateProfile = _updateProfile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.Data,
    ) {
      writer.name("updateProfile")
      UpdateProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateProfile)
    }
  }

  public object UpdateProfile : Adapter<UpdateProfileMutation.UpdateProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.UpdateProfile {
      // A missing status key and an explicit JSON null both leave this null.
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.UpdateProfile(
        status = _status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.UpdateProfile,
    ) {
      // The status key is always written, with JSON null when status is null, inside braces opened
      // by the caller's obj() wrapper.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
