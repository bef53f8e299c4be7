/*
 * Converts the ProfileQuery response between JSON and its Kotlin model, descending from Data
 * through viewer and profile to six string fields on Profile. Each fromJson consumes the fields of
 * an object the parent has already opened, matching names by index in RESPONSE_NAMES, so fields
 * may come in any order and unread ones stay null. Each toJson writes all its keys in list order
 * and writes null for missing values, while obj() at the parent level supplies the object braces.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileQuery

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "NAME_SHADOWING", "LocalVariableName", "LocalVariableType", "LocalVariableName", "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER", "RedundantNullableReturnType", "RedundantVisibilityModifier", "unused", "USELESS_CAST", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION")
object ProfileQuery_ResponseAdapter {
  object Data : Adapter<ProfileQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
      var _viewer: ProfileQuery.Viewer? = null

      // selectName returns 0 only for the viewer key; any other result ends the loop, and a
      // missing viewer leaves Data.viewer null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
      writer.name("viewer")
      // Writes an explicit null when value.viewer is null, so the viewer key always appears.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfileQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Viewer {
      var _profile: ProfileQuery.Profile? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null profile straight to null without calling Profile.fromJson;
          // otherwise obj() opens the object, reads it and closes it.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Viewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfileQuery.Profile> {
    /**
     * Positions here are the branch numbers in fromJson: for example, selectName returning 4 means
     * authority, so the list and the when branches must be edited together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "uuid",
      "email",
      "country",
      "authority",
      "appropriatenessStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Profile {
      var _status: String? = null
      var _uuid: String? = null
      var _email: String? = null
      var _country: String? = null
      var _authority: String? = null
      var _appropriatenessStatus: String? = null

      // All six fields are nullable strings, so any subset may be missing; if only status and
      // email are present, the other four properties are built as null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _authority = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _appropriatenessStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileQuery.Profile(
        status = _status,
        uuid = _uuid,
        email = _email,
        country = _country,
        authority = _authority,
        appropriatenessStatus = _appropriatenessStatus
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null values are written as
     * explicit JSON nulls rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Profile) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("authority")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authority)
      writer.name("appropriatenessStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appropriatenessStatus)
    }
  }
}
// @formatter:on
