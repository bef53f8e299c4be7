/*
 * Converts the JSON response of the profile update mutation to and from its models on two levels:
 * Data reads the updateProfile object and passes it to UpdateProfile, which reads a single status
 * string. The nested object goes through obj(false).nullable(), so a JSON null there gives a null
 * model. Each read loop ends once selectName returns anything but 0.
 */
package com.pelmemex.feature.profile.info.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.profile.info.data.UpdateProfileBoldMutation

object UpdateProfileBoldMutation_ResponseAdapter {

  object Data : Adapter<UpdateProfileBoldMutation.Data2> {
    val RESPONSE_NAMES = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileBoldMutation.Data2 {
      var updateProfile: UpdateProfileBoldMutation.UpdateProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null updateProfile leaves the result's updateProfile null rather than
          // failing.
          0 -> updateProfile = UpdateProfile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateProfileBoldMutation.Data2(
        updateProfile = updateProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileBoldMutation.Data2) {
      writer.name("updateProfile")
      UpdateProfile.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<UpdateProfileBoldMutation.UpdateProfile> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileBoldMutation.UpdateProfile {
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is kept as the raw string, or null when the response sends null or leaves the
          // key out.
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateProfileBoldMutation.UpdateProfile(
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileBoldMutation.UpdateProfile) {
      // The key is written even when status is null, so the output always includes status.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
