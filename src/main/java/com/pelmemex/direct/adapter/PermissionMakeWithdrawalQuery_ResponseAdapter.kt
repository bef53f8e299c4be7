/*
 * Converts a JSON response into a nested chain of PermissionMakeWithdrawalQuery types (Data,
 * Viewer, Profile, Permissions, MakeWithdrawal) and writes that chain back out. Each adapter
 * object reads the fields of its own JSON object and hands any nested object to the next adapter
 * down, wrapped with obj(false) and nullable(). A JSON null at any level therefore ends the
 * descent there and leaves that property null. Only MakeWithdrawal holds leaf values: a required
 * boolean and an optional reason that MakeWithdrawalPermissionReason_ResponseAdapter decodes. The
 * objects keep no state between calls, and fromJson and toJson share only the RESPONSE_NAMES
 * lists.
 */
package com.pelmemex.direct.adapter

import app.auth.MakeWithdrawalPermissionReasonEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.PermissionMakeWithdrawalQuery
import com.pelmemex.direct.type.adapter.MakeWithdrawalPermissionReason_ResponseAdapter

object PermissionMakeWithdrawalQuery_ResponseAdapter {
  object Data : Adapter<PermissionMakeWithdrawalQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so the list must
     * stay aligned with the when branches in fromJson; here "viewer" is branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "viewer"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Data {
      var viewer: PermissionMakeWithdrawalQuery.Viewer? = null
      // The loop runs until selectName yields something other than 0, so fields can come in any
      // order. If "viewer" never appears, Data is still built, with viewer left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Data) {
      // The name is written before its value, and the nullable() wrapper writes a null viewer as
      // JSON null instead of leaving the field out.
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<PermissionMakeWithdrawalQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "profile"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Viewer {
      var profile: PermissionMakeWithdrawalQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Viewer(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Viewer) {
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<PermissionMakeWithdrawalQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "permissions"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Profile {
      var permissions: PermissionMakeWithdrawalQuery.Permissions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Profile follows the same pattern as Data and Viewer: one known field at index 0, and
          // an absent value and a JSON null both leave permissions null.
          0 -> permissions = Permissions.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Profile(
        permissions = permissions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Profile) {
      writer.name("permissions")
      Permissions.obj(false).nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  object Permissions : Adapter<PermissionMakeWithdrawalQuery.Permissions> {
    val RESPONSE_NAMES: List<String> = listOf(
        "makeWithdrawal"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Permissions {
      var makeWithdrawal: PermissionMakeWithdrawalQuery.MakeWithdrawal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> makeWithdrawal = MakeWithdrawal.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Permissions(
        makeWithdrawal = makeWithdrawal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Permissions) {
      writer.name("makeWithdrawal")
      MakeWithdrawal.obj(false).nullable().toJson(writer, customScalarAdapters, value.makeWithdrawal)
    }
  }

  object MakeWithdrawal : Adapter<PermissionMakeWithdrawalQuery.MakeWithdrawal> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isAllowed",
        "reason"

    )

    /**
     * Unlike the levels above, this adapter returns from inside the loop's else branch, but the
     * effect is the same: the result is built after the last matched field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.MakeWithdrawal {
      var isAllowed: Boolean? = null
      var reason: MakeWithdrawalPermissionReasonEnum? = null
      // Fields are matched by index. For {"reason":null,"isAllowed":true}, selectName gives 1 and
      // then 0, which leaves reason null and isAllowed true before the else branch returns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isAllowed is read with the non-nullable BooleanAdapter, which matches its non-null
          // property, while reason goes through nullable().
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // If "isAllowed" never appears, the !! on it in the else branch throws a
          // NullPointerException, so a response without that field cannot be decoded.
          1 -> reason = MakeWithdrawalPermissionReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> return PermissionMakeWithdrawalQuery.MakeWithdrawal(
            isAllowed = isAllowed!!,
            reason = reason
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.MakeWithdrawal) {
      // Both fields are written on every call, in RESPONSE_NAMES order, and a null reason is
      // emitted as JSON null.
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      writer.name("reason")
      MakeWithdrawalPermissionReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
