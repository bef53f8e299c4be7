/*
 * Converts the response of the risk-disclosure update mutation between JSON and data objects. Data
 * reads the "updateProfile" field and hands its object to UpdateProfile, which reads only
 * "status". Both adapters stop at the first result selectName does not match, leaving anything
 * unread as null.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.UpdateRiskDisclosureNoticeMutation
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.UpdateProfileData

object UpdateRiskDisclosureNoticeMutation_ResponseAdapter {
  object Data : ResponseAdapter<UpdateRiskDisclosureNoticeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRiskDisclosureNoticeMutation.Data {
      var updateProfile: UpdateProfileData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // updateProfile may be null; when present, its object is parsed by UpdateProfile.
          0 -> updateProfile = AdapterReader.readNullable(Adapters.objectAdapter(UpdateProfile), reader, customScalarAdapters) as UpdateProfileData?
          else -> break
        }
      }
      return UpdateRiskDisclosureNoticeMutation.Data(updateProfile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateRiskDisclosureNoticeMutation.Data,
    ) {
      writer.name("updateProfile")
      NullableAdapter(Adapters.objectAdapter(UpdateProfile)).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  /**
   * Adapter for the mutation's result object, whose single field is "status".
   */
  object UpdateProfile : ResponseAdapter<UpdateProfileData> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileData {
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is read and written with Adapters.nullableStringAdapter, whereas the string
          // fields of the transaction-history adapters use Adapters.stringAdapter. Keep the read
          // and write sides on the same adapter if this changes.
          0 -> status = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileData(status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileData,
    ) {
      writer.name("status")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
