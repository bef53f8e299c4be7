/*
 * Reads the last-funded-date query response along "viewer" → "profile" → "lastFundedDate" into
 * nested result classes and writes them back. Data and Viewer each read one field and pass the
 * nested object to the next adapter through obj().nullable(). Profile reads the date as a nullable
 * string with NullableStringAdapter. No date parsing happens here, so lastFundedDate reaches
 * callers exactly as the JSON text. Each level is nullable, so the result may stop early:
 * {"viewer": null} gives ProfileLastFundedDateData(viewer = null).
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileLastFundedDateQuery

internal object ProfileLastFundedDateQuery_ResponseAdapter {
  object Data : Adapter<ProfileLastFundedDateQuery.Data> {
    /**
     * Index 0 of this list is the only branch fromJson handles; any other selectName result ends
     * the loop.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileLastFundedDateQuery.Data {
      var viewer: ProfileLastFundedDateQuery.Viewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object's opening and closing for the nested value, because
          // Viewer.fromJson only walks field names.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileLastFundedDateQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileLastFundedDateQuery.Data
    ) {
      writer.name("viewer")
      // The field name is written even when viewer is null, which produces "viewer": null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfileLastFundedDateQuery.Viewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileLastFundedDateQuery.Viewer {
      var profile: ProfileLastFundedDateQuery.Profile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As at the level above, an absent or null "profile" leaves profile null.
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileLastFundedDateQuery.Viewer(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileLastFundedDateQuery.Viewer
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfileLastFundedDateQuery.Profile> {
    val RESPONSE_NAMES = listOf("lastFundedDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileLastFundedDateQuery.Profile {
      var lastFundedDate: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date is kept as the raw JSON string, and a JSON null gives null.
          0 -> lastFundedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileLastFundedDateQuery.Profile(
        lastFundedDate = lastFundedDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileLastFundedDateQuery.Profile
    ) {
      writer.name("lastFundedDate")
      // Writes the string back unchanged, or a JSON null when lastFundedDate is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFundedDate)
    }
  }
}
