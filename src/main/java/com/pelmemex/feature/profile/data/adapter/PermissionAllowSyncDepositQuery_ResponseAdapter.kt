/*
 * Converts the JSON result of a GraphQL permission query into nested Kotlin objects and back, with
 * one adapter object per selection level: Data reads "viewer", Viewer reads "profile", Profile
 * reads "permissions", Permissions reads "allowSyncDeposit", and AllowSyncDeposit reads the
 * Boolean "isAllowed". Each level hands the reader to the next through obj().nullable(). That
 * wrapper opens and closes the nested JSON object and turns a JSON null into a Kotlin null before
 * the inner adapter runs. A null at any level leaves every deeper value unread, and writing walks
 * the same chain in the same order.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.PermissionAllowSyncDepositQuery

object PermissionAllowSyncDepositQuery_ResponseAdapter {

  object Data : Adapter<PermissionAllowSyncDepositQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the when
     * branches below must match it; adding a field means appending a name and a branch with the
     * next index.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionAllowSyncDepositQuery.Data {
      var _viewer: PermissionAllowSyncDepositQuery.Viewer? = null

      // Reads fields until selectName gives no known index, and a repeated key is read again so
      // the last value wins. The loop itself never opens or closes the object; that is left to the
      // obj() wrapper or to the caller of this adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the response leaves its variable at null, so an empty object such as {}
      // yields SyncDepositData(viewer = null) rather than an error.
      return PermissionAllowSyncDepositQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionAllowSyncDepositQuery.Data) {
      // The key is always written, even when value.viewer is null; in that case nullable() writes
      // a JSON null, so the output {"viewer": null} reads back to the same object.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<PermissionAllowSyncDepositQuery.Viewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionAllowSyncDepositQuery.Viewer {
      var _profile: PermissionAllowSyncDepositQuery.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionAllowSyncDepositQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionAllowSyncDepositQuery.Viewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<PermissionAllowSyncDepositQuery.Profile> {
    val RESPONSE_NAMES = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionAllowSyncDepositQuery.Profile {
      var _permissions: PermissionAllowSyncDepositQuery.Permissions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionAllowSyncDepositQuery.Profile(
        permissions = _permissions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionAllowSyncDepositQuery.Profile) {
      writer.name("permissions")
      Permissions.obj().nullable()
          .toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  object Permissions : Adapter<PermissionAllowSyncDepositQuery.Permissions> {
    val RESPONSE_NAMES = listOf("allowSyncDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionAllowSyncDepositQuery.Permissions {
      var _allowSyncDeposit: PermissionAllowSyncDepositQuery.AllowSyncDeposit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowSyncDeposit = AllowSyncDeposit.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionAllowSyncDepositQuery.Permissions(
        allowSyncDeposit = _allowSyncDeposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionAllowSyncDepositQuery.Permissions) {
      writer.name("allowSyncDeposit")
      AllowSyncDeposit.obj().nullable().toJson(writer, customScalarAdapters,
          value.allowSyncDeposit)
    }
  }

  object AllowSyncDeposit : Adapter<PermissionAllowSyncDepositQuery.AllowSyncDeposit> {
    val RESPONSE_NAMES = listOf("isAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionAllowSyncDepositQuery.AllowSyncDeposit {
      // Stays null when "isAllowed" is absent; NullableBooleanAdapter also accepts a JSON null, so
      // true, false and null are the three possible results.
      var _allowed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PermissionAllowSyncDepositQuery.AllowSyncDeposit(
        isAllowed = _allowed!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionAllowSyncDepositQuery.AllowSyncDeposit) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
    }
  }
}
