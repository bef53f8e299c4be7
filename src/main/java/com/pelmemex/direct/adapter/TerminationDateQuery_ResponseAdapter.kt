/*
 * Converts the JSON of a TerminationDateQuery response into nested result objects and back,
 * following the path viewer, then profile, then terminationDate. Data hands "viewer" to Viewer,
 * which hands "profile" to Profile, which reads the date as a plain nullable string without
 * parsing it. A null at any level means the levels below it are not read. Each fromJson leaves an
 * unseen field null, and each toJson writes its single key even when the value is null.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.TerminationDateQuery

public object TerminationDateQuery_ResponseAdapter {
  /**
   * @return [TerminationDateQuery.Data2]
   */
  public object Data : Adapter<TerminationDateQuery.Data2> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TerminationDateQuery.Data2 {
      var _viewer: TerminationDateQuery.Viewer2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null viewer. Otherwise obj() opens the object and Viewer
          // reads its fields.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TerminationDateQuery.Data2(
        viewer = _viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TerminationDateQuery.Data2,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @return [TerminationDateQuery.Viewer2]
   */
  public object Viewer : Adapter<TerminationDateQuery.Viewer2> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TerminationDateQuery.Viewer2 {
      var _profile: TerminationDateQuery.Profile2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same null-or-object handling as for viewer, one level down.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TerminationDateQuery.Viewer2(
        profile = _profile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TerminationDateQuery.Viewer2,
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * @return [TerminationDateQuery.Profile2]
   */
  public object Profile : Adapter<TerminationDateQuery.Profile2> {
    public val RESPONSE_NAMES: List<String> = listOf("terminationDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TerminationDateQuery.Profile2 {
      var _terminationDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date is kept as whatever string the JSON held; no format check happens here.
          0 -> _terminationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TerminationDateQuery.Profile2(
        terminationDate = _terminationDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TerminationDateQuery.Profile2,
    ) {
      writer.name("terminationDate")
      // A null date is written as an explicit JSON null under "terminationDate".
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.terminationDate)
    }
  }
}
