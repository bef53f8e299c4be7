/*
 * Converts the reply of ChangePasswordMutation between JSON and Kotlin objects. Data handles the
 * top-level changeProfilePassword field and passes its object to the nested ChangeProfilePassword
 * adapter, which reads one status value into ChangeProfilePasswordResult. On both read and write,
 * status goes through ProfileChangePasswordStatusEnum_ResponseAdapter wrapped in NullableAdapter,
 * so a JSON null maps to a null status and back.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ChangePasswordMutation
import com.pelmemex.feature.profile.impl.data.type.adapter.ProfileChangePasswordStatusEnum_ResponseAdapter
import unnamed.Adapters
import unnamed.AdapterReader
import unnamed.ChangeProfilePasswordResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.auth.ProfileChangePasswordStatusEnum as ProfileChangePasswordStatus
import unnamed.ResponseAdapter

public object ChangePasswordMutation_ResponseAdapter {
  public object ChangeProfilePassword : ResponseAdapter<ChangeProfilePasswordResult>
      {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeProfilePasswordResult {
      var status: ProfileChangePasswordStatus? = null

      // Each pass matches a name against RESPONSE_NAMES: index 0 is "status", and anything else
      // stops reading. For {"status":null}, NullableAdapter yields null, the same result as an
      // absent key. A later duplicate key replaces an earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status =
              NullableAdapter(ProfileChangePasswordStatusEnum_ResponseAdapter).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return ChangeProfilePasswordResult(status)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeProfilePasswordResult,
    ) {
      writer.name("status")
      NullableAdapter(ProfileChangePasswordStatusEnum_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.status)
    }
  }

  public object Data : ResponseAdapter<ChangePasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changeProfilePassword")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePasswordMutation.Data {
      var changeProfilePassword: ChangeProfilePasswordResult? = null

      // This loop has the same shape as the one above: only index 0, changeProfilePassword, is
      // stored, and a missing key leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> changeProfilePassword =
              AdapterReader.readNullable(Adapters.obj(ChangeProfilePassword), reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return ChangePasswordMutation.Data(
        changeProfilePassword = changeProfilePassword
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangePasswordMutation.Data,
    ) {
      writer.name("changeProfilePassword")
      // Writing wraps a newly built object adapter in NullableAdapter, so a null
      // changeProfilePassword becomes a JSON null under the key.
      val adapter = Adapters.obj(ChangeProfilePassword)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.changeProfilePassword)
    }
  }
}
