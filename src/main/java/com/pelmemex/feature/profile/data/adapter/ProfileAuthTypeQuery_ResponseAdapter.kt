/*
 * Parses the reply of the profile auth-type query, nested as viewer, then profile, then authType,
 * into ProfileAuthTypeQuery.Data, and writes it back in the same shape. Each of the three adapters
 * handles one level with one key: Data delegates to Viewer, Viewer to Profile, and Profile reads
 * the AuthType enum through AuthTypeEnum_ResponseAdapter. A level whose key is absent or null
 * stays null, so a reply of viewer: { profile: null } becomes Data(viewer=Viewer(profile=null)).
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileAuthTypeQuery
import com.pelmemex.feature.profile.data.type.adapter.AuthTypeEnum_ResponseAdapter
import app.api.schema.AuthType

object ProfileAuthTypeQuery_ResponseAdapter {

  object Data : Adapter<ProfileAuthTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAuthTypeQuery.Data {
      var _viewer: ProfileAuthTypeQuery.Viewer? = null

      while (true) {
        // The loop runs only while selectName returns 0 for viewer; if the key repeats, the last
        // value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null viewer into null without entering Viewer.fromJson, and
          // obj() handles the braces of a non-null one.
          0 -> _viewer =
              Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileAuthTypeQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileAuthTypeQuery.Data,
    ) {
      // Only the field is written here; the surrounding object comes from whatever obj() wrapper
      // encloses Data.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  object Viewer : Adapter<ProfileAuthTypeQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAuthTypeQuery.Viewer {
      var _profile: ProfileAuthTypeQuery.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same pattern one level down: a null or missing profile leaves Viewer.profile null.
          0 -> _profile =
              Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileAuthTypeQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileAuthTypeQuery.Viewer,
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }
  }

  object Profile : Adapter<ProfileAuthTypeQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("authType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAuthTypeQuery.Profile {
      var _authType: AuthType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is read by AuthTypeEnum_ResponseAdapter, and nullable() lets a JSON
          // null through as a null authType.
          0 -> _authType =
              AuthTypeEnum_ResponseAdapter.INSTANCE.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileAuthTypeQuery.Profile(
        authType = _authType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileAuthTypeQuery.Profile,
    ) {
      // A null authType is written as JSON null rather than left out, so the authType key is
      // always present in the output.
      writer.name("authType")
      AuthTypeEnum_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters,
          value.authType)
    }
  }
}
