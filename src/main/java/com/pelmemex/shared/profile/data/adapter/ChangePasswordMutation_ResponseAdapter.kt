/*
 * Converts the JSON payload of the password-change mutation into its result classes and back. Data
 * reads the top-level object and hands the nested "changeProfilePassword" object to
 * ChangeProfilePassword, which reads a single "status" enum field through the enum's own adapter.
 * Each fromJson fills a nullable local and builds its result once selectName stops returning 0.
 * Each toJson writes field names without opening an object, so it relies on the obj() wrapper
 * around it.
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.ChangePasswordMutation
import com.pelmemex.feature.profile.data.type.adapter.ProfileChangePasswordStatusEnum_ResponseAdapter
import app.api.schema.ProfileChangePasswordStatus as ProfileChangePasswordStatusEnum

internal object ChangePasswordMutation_ResponseAdapter {
  object ChangeProfilePassword : Adapter<ChangePasswordMutation.ChangeProfilePassword> {
    /**
     * selectName returns a position in this list, so index 0 must stay "status" to match the 0
     * branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePasswordMutation.ChangeProfilePassword {
      var status: ProfileChangePasswordStatusEnum? = null
      // A field that never appears leaves status null, so {} yields ChangeProfilePassword(status =
      // null).
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the enum
          // adapter.
          0 -> status = ProfileChangePasswordStatusEnum_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangePasswordMutation.ChangeProfilePassword(
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePasswordMutation.ChangeProfilePassword
    ) {
      writer.name("status")
      ProfileChangePasswordStatusEnum_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Data : Adapter<ChangePasswordMutation.ChangePasswordData> {
    val RESPONSE_NAMES = listOf("changeProfilePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangePasswordMutation.ChangePasswordData {
      var changeProfilePassword: ChangePasswordMutation.ChangeProfilePassword? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object, because ChangeProfilePassword.fromJson
          // only walks field names; nullable() accepts "changeProfilePassword": null.
          0 -> changeProfilePassword = ChangeProfilePassword.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangePasswordMutation.ChangePasswordData(
        changeProfilePassword = changeProfilePassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePasswordMutation.ChangePasswordData
    ) {
      writer.name("changeProfilePassword")
      // The name is always written, so a null result is sent as "changeProfilePassword": null
      // rather than being left out.
      ChangeProfilePassword.obj().nullable().toJson(writer, customScalarAdapters, value.changeProfilePassword)
    }
  }
}
