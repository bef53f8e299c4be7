/*
 * Converts the completeProfile mutation response between JSON and CompleteProfileMutation models.
 * Data handles the top-level object and hands the nested completeProfile value to CompleteProfile,
 * wrapped with obj() and nullable() so a JSON null becomes a null field. CompleteProfile handles
 * one nullable string, result. Both readers match field names by their index in RESPONSE_NAMES,
 * and both writers emit the same names back.
 */
package com.pelmemex.feature.profile.info.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.info.data.CompleteProfileMutation

public object CompleteProfileMutation_ResponseAdapter {
  object Data : Adapter<CompleteProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("completeProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteProfileMutation.Data {
      var _completeProfile: CompleteProfileMutation.CompleteProfile? = null
      while (true) {
        // selectName returns the index of the matched name in RESPONSE_NAMES, so branch 0 is
        // completeProfile; any other result ends the loop, and a field never seen stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _completeProfile =
              CompleteProfile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CompleteProfileMutation.Data(
        _completeProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteProfileMutation.Data,
    ) {
      writer.name("completeProfile")
      CompleteProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.completeProfile)
    }
  }

  object CompleteProfile : Adapter<CompleteProfileMutation.CompleteProfile> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteProfileMutation.CompleteProfile {
      var _result: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If result appears twice, the later value overwrites the earlier one.
          0 -> _result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompleteProfileMutation.CompleteProfile(
        _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteProfileMutation.CompleteProfile,
    ) {
      writer.name("result")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
