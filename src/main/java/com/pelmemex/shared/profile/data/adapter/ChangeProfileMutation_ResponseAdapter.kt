/*
 * Maps the profile-change mutation's JSON response to its result classes and back. Data reads
 * "changeProfile" and passes the nested object to ChangeProfile, which reads one nullable string,
 * "result". Both fromJson methods keep a local that stays null if the field is missing or is a
 * JSON null. Each stops at the first selectName value other than 0 and builds its result from what
 * it has read.
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.ChangeProfileMutation

internal object ChangeProfileMutation_ResponseAdapter {
  object ChangeProfile : Adapter<ChangeProfileMutation.ChangeProfileResult> {
    /**
     * Position 0 in this list must match the 0 branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeProfileMutation.ChangeProfileResult {
      var result: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null, so {"result": null} and {} both
          // give result = null.
          0 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeProfileMutation.ChangeProfileResult(
        result = result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeProfileMutation.ChangeProfileResult
    ) {
      writer.name("result")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Data : Adapter<ChangeProfileMutation.ChangeProfileData> {
    val RESPONSE_NAMES = listOf("changeProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeProfileMutation.ChangeProfileData {
      var changeProfile: ChangeProfileMutation.ChangeProfileResult? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, because ChangeProfile.fromJson itself
          // only walks field names.
          0 -> changeProfile = ChangeProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeProfileMutation.ChangeProfileData(
        changeProfile = changeProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeProfileMutation.ChangeProfileData
    ) {
      // The name is written even when changeProfile is null, giving "changeProfile": null.
      writer.name("changeProfile")
      ChangeProfile.obj().nullable().toJson(writer, customScalarAdapters, value.changeProfile)
    }
  }
}
