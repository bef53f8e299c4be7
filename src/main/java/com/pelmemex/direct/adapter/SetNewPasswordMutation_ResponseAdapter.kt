/*
 * Converts the SetNewPasswordMutation response between JSON and its Kotlin data classes along the
 * path resetPassword → status. Data reads the resetPassword object and hands it to ResetPassword,
 * which reads the status enum through ProfileChangePasswordStatusEnum_ResponseAdapter. toJson
 * follows the same path in the same order. Every field at both levels is nullable, so a key that
 * is absent or JSON null comes back as null rather than failing.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.SetNewPasswordMutation
import com.pelmemex.direct.type.adapter.ProfileChangePasswordStatusEnum_ResponseAdapter
import app.auth.ProfileChangePasswordStatusEnum

object SetNewPasswordMutation_ResponseAdapter {
  object Data : Adapter<SetNewPasswordMutation.Data> {
    /**
     * selectName returns a field's position in this list, so the branch numbers in fromJson must
     * follow this order.
     */
    val RESPONSE_NAMES = listOf("resetPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNewPasswordMutation.Data {
      var _resetPassword: SetNewPasswordMutation.ResetPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object around ResetPassword.fromJson, and
          // nullable() turns a JSON null into a null property.
          0 -> _resetPassword = ResetPassword.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If resetPassword never appeared, the variable is still null here and Data gets a null
      // resetPassword.
      return SetNewPasswordMutation.Data(
        resetPassword = _resetPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetNewPasswordMutation.Data) {
      writer.name("resetPassword")
      // A null resetPassword is written as the key followed by JSON null, so the key is always
      // present in the output.
      ResetPassword.obj().nullable().toJson(writer, customScalarAdapters, value.resetPassword)
    }
  }

  object ResetPassword : Adapter<SetNewPasswordMutation.ResetPassword> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNewPasswordMutation.ResetPassword {
      var _status: ProfileChangePasswordStatusEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = ProfileChangePasswordStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetNewPasswordMutation.ResetPassword(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetNewPasswordMutation.ResetPassword) {
      writer.name("status")
      ProfileChangePasswordStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
