/*
 * Turns the JSON reply of the change-password mutation into ChangePasswordMutation.Data and back.
 * Data reads the changeProfilePassword object and hands it to ChangeProfilePassword, which reads
 * the status enum through ProfileChangePasswordStatusEnum_ResponseAdapter. Each level keeps a
 * local that stays null if its key never appears.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ChangePasswordMutation
import com.pelmemex.feature.profile.data.type.adapter.ProfileChangePasswordStatusEnum_ResponseAdapter
import app.api.schema.ProfileChangePasswordStatus

object ChangePasswordMutation_ResponseAdapter {

  object Data : Adapter<ChangePasswordMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeProfilePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.Data {
      var _changeProfilePassword: ChangePasswordMutation.ChangeProfilePassword? = null

      while (true) {
        // selectName gives the index of the matched key in RESPONSE_NAMES, and any other result
        // ends the loop; a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to null, and obj() reads the braces around the nested
          // object.
          0 -> _changeProfilePassword =
              ChangeProfilePassword.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangePasswordMutation.Data(
        changeProfilePassword = _changeProfilePassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePasswordMutation.Data,
    ) {
      // Only the key and its value are written here; the enclosing braces are left to an obj()
      // wrapper, as ChangeProfilePassword gets on the next line.
      writer.name("changeProfilePassword")
      ChangeProfilePassword.obj().nullable()
          .toJson(writer, customScalarAdapters, value.changeProfilePassword)
    }
  }

  object ChangeProfilePassword : Adapter<ChangePasswordMutation.ChangeProfilePassword> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.ChangeProfilePassword {
      var _status: ProfileChangePasswordStatus? = null

      while (true) {
        // status is the only known key at this level, so the loop ends at the first result other
        // than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status =
              ProfileChangePasswordStatusEnum_ResponseAdapter.INSTANCE.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ChangePasswordMutation.ChangeProfilePassword(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePasswordMutation.ChangeProfilePassword,
    ) {
      writer.name("status")
      // The key is always written, and the nullable() wrapper writes a null status as JSON null.
      ProfileChangePasswordStatusEnum_ResponseAdapter.INSTANCE.nullable().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
