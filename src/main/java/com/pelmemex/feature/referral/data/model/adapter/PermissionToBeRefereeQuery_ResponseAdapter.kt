/*
 * Converts the JSON response of PermissionToBeRefereeQuery to and from a chain of nested models:
 * Data holds viewer, Viewer holds profile, Profile holds permissions, Permissions holds
 * generateReferralInvitationLink, and that holds a reason. Each adapter reads one field name,
 * passes the nested object to the next adapter wrapped in obj() and nullable(), and then
 * constructs its model. The innermost reason is an enum value decoded by
 * ReferrerPermissionReason_ResponseAdapter. Every level is nullable, so a JSON null at any depth
 * leaves that field and everything beneath it null. No level here throws for a missing field.
 * toJson mirrors fromJson level by level.
 */
package com.pelmemex.feature.referral.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.PermissionToBeRefereeQuery
import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason
import com.pelmemex.feature.referral.data.model.type.adapter.ReferrerPermissionReason_ResponseAdapter

object PermissionToBeRefereeQuery_ResponseAdapter {
  object Data : Adapter<PermissionToBeRefereeQuery.Data> {
    /**
     * Single-entry list, so selectName returns 0 only for viewer.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionToBeRefereeQuery.Data {
      var _viewer: PermissionToBeRefereeQuery.Viewer? = null

      // Reads until selectName yields anything but 0; if viewer never appears, _viewer stays null
      // and Data is built with a null viewer.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionToBeRefereeQuery.Data(_viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionToBeRefereeQuery.Data) {
      writer.name("viewer")
      // Writes the name first and then the value, which nullable() emits as JSON null when viewer
      // is null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Same one-field pattern as Data, one level down: reads profile and passes its object to
   * Profile.
   */
  object Viewer : Adapter<PermissionToBeRefereeQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionToBeRefereeQuery.Viewer {
      var _profile: PermissionToBeRefereeQuery.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionToBeRefereeQuery.Viewer(_profile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionToBeRefereeQuery.Viewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Reads permissions and passes its object to Permissions; a null or absent value gives a Profile
   * with null permissions.
   */
  object Profile : Adapter<PermissionToBeRefereeQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionToBeRefereeQuery.Profile {
      var _permissions: PermissionToBeRefereeQuery.Permissions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionToBeRefereeQuery.Profile(_permissions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionToBeRefereeQuery.Profile) {
      writer.name("permissions")
      Permissions.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * Reads generateReferralInvitationLink, the deepest object before the enum field.
   */
  object Permissions : Adapter<PermissionToBeRefereeQuery.Permissions> {
    val RESPONSE_NAMES: List<String> = listOf("generateReferralInvitationLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionToBeRefereeQuery.Permissions {
      var _generateReferralInvitationLink: PermissionToBeRefereeQuery.GenerateReferralInvitationLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generateReferralInvitationLink = GenerateReferralInvitationLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionToBeRefereeQuery.Permissions(_generateReferralInvitationLink)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionToBeRefereeQuery.Permissions) {
      writer.name("generateReferralInvitationLink")
      GenerateReferralInvitationLink.obj().nullable().toJson(writer, customScalarAdapters, value.generateReferralInvitationLink)
    }
  }

  /**
   * Innermost adapter; its only field, reason, is an enum scalar rather than an object, so its
   * adapter is not wrapped in obj().
   */
  object GenerateReferralInvitationLink : Adapter<PermissionToBeRefereeQuery.GenerateReferralInvitationLink> {
    val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionToBeRefereeQuery.GenerateReferralInvitationLink {
      var _reason: ReferrerPermissionReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null reason to null; any other value, a string in GraphQL JSON,
          // is converted by ReferrerPermissionReason_ResponseAdapter.
          0 -> _reason = ReferrerPermissionReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionToBeRefereeQuery.GenerateReferralInvitationLink(_reason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionToBeRefereeQuery.GenerateReferralInvitationLink) {
      writer.name("reason")
      // Writes the reason back through the same enum adapter, or as JSON null when reason is null.
      ReferrerPermissionReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
