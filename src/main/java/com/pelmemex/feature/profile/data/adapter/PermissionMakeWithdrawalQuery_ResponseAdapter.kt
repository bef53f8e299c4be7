/*
 * Converts the JSON result of the withdrawal permission query into nested Kotlin objects and back,
 * with one adapter per selection level. Data, Viewer, Profile and Permissions each read a single
 * nullable child object, and MakeWithdrawal at the bottom reads the Boolean "isAllowed" and a
 * "reason" value. Each parent reaches its child through obj().nullable(), which opens and closes
 * the JSON object and maps a JSON null to a Kotlin null, so a null level stops reading deeper. The
 * reason field is delegated to MakeWithdrawalPermissionReason_ResponseAdapter, which yields a
 * ReasonScalar.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.PermissionMakeWithdrawalQuery
import com.pelmemex.feature.profile.data.type.adapter.MakeWithdrawalPermissionReason_ResponseAdapter
import app.auth.MakeWithdrawalPermissionReasonEnum as ReasonScalar

object PermissionMakeWithdrawalQuery_ResponseAdapter {

  object Data : Adapter<PermissionMakeWithdrawalQuery.Data> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Data {
      var _viewer: PermissionMakeWithdrawalQuery.Viewer? = null

      // Each pass reads one field by its index in RESPONSE_NAMES, and any other result from
      // selectName ends the loop; an absent "viewer" key leaves _viewer null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<PermissionMakeWithdrawalQuery.Viewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Viewer {
      var _profile: PermissionMakeWithdrawalQuery.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Viewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<PermissionMakeWithdrawalQuery.Profile> {
    val RESPONSE_NAMES = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Profile {
      var _permissions: PermissionMakeWithdrawalQuery.Permissions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Profile(
        permissions = _permissions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Profile) {
      writer.name("permissions")
      Permissions.obj().nullable()
          .toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  object Permissions : Adapter<PermissionMakeWithdrawalQuery.Permissions> {
    val RESPONSE_NAMES = listOf("makeWithdrawal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.Permissions {
      var _makeWithdrawal: PermissionMakeWithdrawalQuery.MakeWithdrawal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _makeWithdrawal = MakeWithdrawal.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.Permissions(
        makeWithdrawal = _makeWithdrawal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.Permissions) {
      writer.name("makeWithdrawal")
      // The key is always emitted, and a JSON null is written when makeWithdrawal is null, so
      // every level of the chain appears in the output.
      MakeWithdrawal.obj().nullable().toJson(writer, customScalarAdapters,
          value.makeWithdrawal)
    }
  }

  object MakeWithdrawal : Adapter<PermissionMakeWithdrawalQuery.MakeWithdrawal> {
    /**
     * Indices follow list order: "isAllowed" is 0 and "reason" is 1, matching the when branches in
     * fromJson, so the list and the branches must be changed together.
     */
    val RESPONSE_NAMES = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionMakeWithdrawalQuery.MakeWithdrawal {
      var _allowed: Boolean? = null
      // Both fields start null and stay null if their key is missing, so {} yields
      // MakeWithdrawal(isAllowed = null, reason = null).
      var _reason: ReasonScalar? = null

      while (true) {
        // Keys may arrive in either order because each branch is picked by name. For {"reason":
        // null, "isAllowed": false}, the first pass gets 1 and reads a null reason, and the second
        // gets 0 and reads false. The next call then ends the loop, giving
        // MakeWithdrawal(isAllowed = false, reason = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before delegating, so the reason
          // adapter only sees non-null values.
          1 -> _reason =
              MakeWithdrawalPermissionReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PermissionMakeWithdrawalQuery.MakeWithdrawal(
        isAllowed = _allowed!!,
        reason = _reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionMakeWithdrawalQuery.MakeWithdrawal) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      // Fields are written in RESPONSE_NAMES order, isAllowed and then reason, and both keys are
      // always present, so a null reason is written as a JSON null rather than left out.
      writer.name("reason")
      MakeWithdrawalPermissionReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }
}
