/*
 * Converts the response of the profile update mutation to and from Kotlin objects. Data reads the
 * top-level "updateProfile" key and delegates to UpdateProfile, which reads a single nullable
 * "status" string. Each fromJson loops on selectName until it gets an index that no branch names,
 * and each toJson writes its key inside an object the caller has already opened.
 */
package com.pelmemex.feature.profile.info.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.info.impl.data.UpdateProfileBoldMutation
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.UpdateProfileResult

object UpdateProfileBoldMutation_ResponseAdapter {

  object Data : ResponseAdapter<UpdateProfileBoldMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
       "updateProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileBoldMutation.Data {
      var updateProfile: UpdateProfileResult? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the query adapters, this value passes through NullableAdapter, so a JSON null
          // for updateProfile yields null here instead of being handed to UpdateProfile.
          0 -> updateProfile = NullableAdapter(Adapters.obj(UpdateProfile)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      return UpdateProfileBoldMutation.Data(
        updateProfile = updateProfile
      )
   }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileBoldMutation.Data) {
      writer.name("updateProfile")
      NullableAdapter(Adapters.obj(UpdateProfile)).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : ResponseAdapter<UpdateProfileResult> {
    val RESPONSE_NAMES = listOf<String>(
       "status"
    )

    /**
     * If "status" is absent, the result is still built with a null status, so callers cannot tell
     * an absent key from an explicit null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileResult {
      var status: String? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      return UpdateProfileResult(
        status = status
      )
   }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileResult) {
      writer.name("status")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
