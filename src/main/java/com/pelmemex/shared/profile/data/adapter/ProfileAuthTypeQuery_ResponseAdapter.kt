/*
 * Reads the auth-type query response, a three-level chain "viewer" → "profile" → "authType", into
 * nested result classes and writes it back out. Data passes its nested value to Viewer and Viewer
 * passes its own to Profile, each through obj().nullable(). As a result any level may be JSON
 * null, and each level's braces are handled by the wrapper rather than by the adapter itself.
 * Profile decodes the enum with AuthTypeEnum_ResponseAdapter. A null at any level stops the
 * descent: {"viewer": {"profile": null}} gives Viewer(profile = null), and no Profile is built.
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.ProfileAuthTypeQuery
import com.pelmemex.feature.profile.data.type.adapter.AuthTypeEnum_ResponseAdapter
import app.api.schema.AuthType as AuthTypeEnum

internal object ProfileAuthTypeQuery_ResponseAdapter {
  object Data : Adapter<ProfileAuthTypeQuery.ProfileAuthTypeData> {
    /**
     * selectName returns the index in this list, so 0 means "viewer".
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAuthTypeQuery.ProfileAuthTypeData {
      var viewer: ProfileAuthTypeQuery.Viewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object before Viewer.fromJson walks its fields and closes it
          // afterwards.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAuthTypeQuery.ProfileAuthTypeData(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileAuthTypeQuery.ProfileAuthTypeData
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfileAuthTypeQuery.Viewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAuthTypeQuery.Viewer {
      var profile: ProfileAuthTypeQuery.Profile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: a missing "profile" key leaves profile null, just as an
          // explicit null does.
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAuthTypeQuery.Viewer(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileAuthTypeQuery.Viewer
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfileAuthTypeQuery.Profile> {
    val RESPONSE_NAMES = listOf("authType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAuthTypeQuery.Profile {
      var authType: AuthTypeEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null authType to null before the enum adapter sees it.
          0 -> authType = AuthTypeEnum_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAuthTypeQuery.Profile(
        authType = authType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileAuthTypeQuery.Profile
    ) {
      // The name is always written, so a null authType comes out as "authType": null rather than
      // being left out.
      writer.name("authType")
      AuthTypeEnum_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.authType)
    }
  }
}
