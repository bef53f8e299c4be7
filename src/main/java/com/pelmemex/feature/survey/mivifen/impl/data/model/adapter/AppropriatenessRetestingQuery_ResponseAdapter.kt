/*
 * Parses and writes the JSON response of AppropriatenessRetestingQuery, where the retest
 * permission sits under viewer, profile, permissions and appropriatenessRetesting. Data reads
 * viewer with Viewer, Viewer reads profile with Profile, Profile reads permissions with
 * Permissions, and Permissions reads appropriatenessRetesting with AppropriatenessRetesting. Each
 * level is wrapped in obj() for the object braces and in nullable(), so a JSON null at any level
 * yields a null property. Only isAllowed is required; every other field may be absent or null.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.mivifen.impl.data.model.AppropriatenessRetestingQuery
import com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter.AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter
import unnamed.AppropriatenessRetestingData
import unnamed.PermissionReason
import unnamed.PermissionsData
import unnamed.ProfileData3
import unnamed.ViewerData2

object AppropriatenessRetestingQuery_ResponseAdapter {
  object AppropriatenessRetesting : Adapter<AppropriatenessRetestingData> {
    /**
     * Index order matters: selectName returns a position in this list, and the when branches in
     * fromJson map 0, 1 and 2 to isAllowed, reason and availableAt, so reordering the list without
     * the branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason", "availableAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingData {
      var _isAllowed: Boolean? = null
      var _reason: PermissionReason? = null
      var _availableAt: String? = null
      // Fields are accepted in whatever order the response gives them. The loop stops once
      // selectName returns anything other than 0, 1 or 2, and any local still null after that
      // stands for a field that never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reason = AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _availableAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response lacking isAllowed fails to parse rather than defaulting
      // to false. reason and availableAt pass through as null when absent.
      return AppropriatenessRetestingData(
        isAllowed = _isAllowed ?: missingField(reader, "isAllowed"),
        reason = _reason,
        availableAt = _availableAt
      )
    }

    /**
     * Writes only the three name/value pairs, with no begin or end object calls, because the obj()
     * wrapper used by Permissions supplies the braces. A null reason or availableAt is written as
     * JSON null, not omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AppropriatenessRetestingData,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
      writer.name("availableAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableAt)
    }
  }

  object Data : Adapter<AppropriatenessRetestingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Root of the chain: a missing or null viewer gives Data(viewer = null), so the whole
     * permission path can be null from the top down.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingQuery.Data {
      var _viewer: ViewerData2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AppropriatenessRetestingQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AppropriatenessRetestingQuery.Data,
    ) {
      writer.name("viewer")
      // Uses the same wrapped adapter as fromJson, so a parsed Data writes back in the same nested
      // shape.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Permissions : Adapter<PermissionsData> {
    val RESPONSE_NAMES: List<String> = listOf("appropriatenessRetesting")

    /**
     * Same single-field pattern as Data: only index 0 is handled, and any other return from
     * selectName ends the loop, leaving appropriatenessRetesting null if it was never seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionsData {
      var _appropriatenessRetesting: AppropriatenessRetestingData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appropriatenessRetesting = AppropriatenessRetesting.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PermissionsData(
        appropriatenessRetesting = _appropriatenessRetesting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PermissionsData,
    ) {
      writer.name("appropriatenessRetesting")
      AppropriatenessRetesting.obj().nullable().toJson(writer, customScalarAdapters, value.appropriatenessRetesting)
    }
  }

  object Profile : Adapter<ProfileData3> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    /**
     * Reads permissions through Permissions; an absent field and an explicit null both end as
     * permissions = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData3 {
      var _permissions: PermissionsData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileData3(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileData3,
    ) {
      writer.name("permissions")
      Permissions.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  object Viewer : Adapter<ViewerData2> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    /**
     * Reads profile through Profile, the second step of the viewer → profile → permissions chain.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData2 {
      var _profile: ProfileData3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ViewerData2(
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerData2,
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
