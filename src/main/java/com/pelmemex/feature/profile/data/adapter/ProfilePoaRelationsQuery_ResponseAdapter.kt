/*
 * Converts the JSON response of ProfilePoaRelationsQuery to and from its Kotlin model, with one
 * nested adapter object per level: Data reads viewer, Viewer reads profile, Profile reads the
 * poaRelations list, and PoaRelation reads the scalar fields of each entry. Each fromJson walks
 * the fields of an object that is already open, matching names against its RESPONSE_NAMES, so
 * fields may arrive in any order and any field never seen stays null. Each toJson writes every
 * field name in a fixed order, nulls included, and relies on obj() at the parent level to open and
 * close the surrounding object. The adapters are stateless singletons and share no state.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfilePoaRelationsQuery

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "NAME_SHADOWING", "LocalVariableName", "LocalVariableType", "LocalVariableName", "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER", "RedundantNullableReturnType", "RedundantVisibilityModifier", "unused", "USELESS_CAST", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION")
object ProfilePoaRelationsQuery_ResponseAdapter {
  object Data : Adapter<ProfilePoaRelationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePoaRelationsQuery.Data {
      var _viewer: ProfilePoaRelationsQuery.Viewer? = null

      // Reads fields until selectName returns anything other than 0, which ends the loop; if the
      // viewer key repeats, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Viewer.fromJson, and nullable() turns
          // a JSON null into a null viewer without entering the object.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfilePoaRelationsQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePoaRelationsQuery.Data) {
      writer.name("viewer")
      // Writes an explicit null when value.viewer is null, so the viewer key always appears in the
      // output.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfilePoaRelationsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePoaRelationsQuery.Viewer {
      var _profile: ProfilePoaRelationsQuery.Profile? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfilePoaRelationsQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePoaRelationsQuery.Viewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfilePoaRelationsQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "poaRelations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePoaRelationsQuery.Profile {
      var _poaRelations: List<ProfilePoaRelationsQuery.PoaRelation?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets the whole field be null, list() reads a JSON array, and the
          // inner nullable() allows null entries; for example [null, {...}] gives a two-element
          // list whose first item is null.
          0 -> _poaRelations = PoaRelation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfilePoaRelationsQuery.Profile(
        poaRelations = _poaRelations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePoaRelationsQuery.Profile) {
      writer.name("poaRelations")
      // The same four-layer adapter chain as in fromJson writes a null field, an array, or null
      // entries inside that array as the value requires.
      PoaRelation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.poaRelations)
    }
  }

  object PoaRelation : Adapter<ProfilePoaRelationsQuery.PoaRelation> {
    /**
     * Order matters because selectName returns the position of the matched name: index 5 means
     * freeMargin and must match branch 5 in fromJson, so reordering one without the other assigns
     * values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "clientId",
      "clientEmail",
      "attorneyId",
      "attorneyEmail",
      "freeMargin",
      "relationObjectCurrency",
      "relationObjectLogin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePoaRelationsQuery.PoaRelation {
      var _id: String? = null
      var _clientId: String? = null
      var _clientEmail: String? = null
      var _attorneyId: String? = null
      var _attorneyEmail: String? = null
      var _freeMargin: Double? = null
      var _relationObjectCurrency: String? = null
      var _relationObjectLogin: String? = null

      // Each branch overwrites its local, so the last value wins if a key repeats; keys absent
      // from the response leave their local null, and PoaRelation is built with those nulls.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _clientId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _clientEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _attorneyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _attorneyEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // freeMargin is the only numeric field here and is read as a Double, so a JSON number
          // such as 12.5 becomes 12.5 and a JSON null stays null.
          5 -> _freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _relationObjectCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _relationObjectLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfilePoaRelationsQuery.PoaRelation(
        id = _id,
        clientId = _clientId,
        clientEmail = _clientEmail,
        attorneyId = _attorneyId,
        attorneyEmail = _attorneyEmail,
        freeMargin = _freeMargin,
        relationObjectCurrency = _relationObjectCurrency,
        relationObjectLogin = _relationObjectLogin
      )
    }

    /**
     * Writes all eight keys in the order of RESPONSE_NAMES and emits null for absent values, so
     * reading the output back through fromJson yields the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePoaRelationsQuery.PoaRelation) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("clientId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientId)
      writer.name("clientEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)
      writer.name("attorneyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyId)
      writer.name("attorneyEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyEmail)
      writer.name("freeMargin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)
      writer.name("relationObjectCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectCurrency)
      writer.name("relationObjectLogin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectLogin)
    }
  }
}
// @formatter:on
