/*
 * Converts the JSON for a viewer's profile and its poaRelations list into models and back, through
 * four stateless adapters nested as Data, Viewer, Profile and PoaRelation. Reading walks down the
 * chain: each fromJson matches keys against its RESPONSE_NAMES, delegates nested objects or the
 * list to the next adapter, and constructs its model once the loop ends, leaving unseen fields
 * null. Writing walks the same chain, writing every name in a fixed order with null for missing
 * values. PoaRelation mixes strings with one Double, freeMargin, and builds its model with
 * arguments in a different order from its name list.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfilePoaRelationsQuery
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PoaRelationItem
import unnamed.PoaRelationsProfile
import unnamed.PoaRelationsViewer
import unnamed.ResponseAdapter

/** ProfilePoaRelationsQuery.data */
object ProfilePoaRelationsQuery_ResponseAdapter {
  /**
   * @see com.pelmemex.feature.profile.impl.data.ProfilePoaRelationsQuery.Data
   */
  object Data : ResponseAdapter<ProfilePoaRelationsQuery.Data> {
    /**
     * The index of a name here is its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfilePoaRelationsQuery.Data {
      var viewer: PoaRelationsViewer? = null

      // The loop ends at the first index not handled below. A missing "viewer" key leaves viewer
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = AdapterReader.readObject(Adapters.obj(Viewer), reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfilePoaRelationsQuery.Data(
        viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfilePoaRelationsQuery.Data
    ) {
      // Writes only the pair, with no beginObject or endObject, so the caller must have opened the
      // object.
      writer.name("viewer")
      NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see unnamed.PoaRelationsViewer
   */
  object Viewer : ResponseAdapter<PoaRelationsViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PoaRelationsViewer {
      var profile: PoaRelationsProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is decoded by the Profile adapter below.
          0 -> profile = AdapterReader.readObject(Adapters.obj(Profile), reader, customScalarAdapters)
          else -> break
        }
      }
      return PoaRelationsViewer(
        profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PoaRelationsViewer
    ) {
      writer.name("profile")
      NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * @see unnamed.PoaRelationsProfile
   */
  object Profile : ResponseAdapter<PoaRelationsProfile> {
    val RESPONSE_NAMES: List<String> = listOf("poaRelations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PoaRelationsProfile {
      var poaRelations: List<PoaRelationItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements go through NullableAdapter, matching List<PoaRelationItem?>, so a null entry
          // stays a null item. Each object entry is decoded by PoaRelation.
          0 -> poaRelations = JsonListReader.readList(ListAdapter(NullableAdapter(Adapters.obj(PoaRelation))), reader, customScalarAdapters)
          else -> break
        }
      }
      return PoaRelationsProfile(
        poaRelations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PoaRelationsProfile
    ) {
      writer.name("poaRelations")
      // The outer NullableAdapter writes a null list as JSON null, and the inner one does the same
      // for each element.
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(PoaRelation)))).toJson(writer, customScalarAdapters, value.poaRelations)
    }
  }

  /**
   * @see unnamed.PoaRelationItem
   */
  object PoaRelation : ResponseAdapter<PoaRelationItem> {
    /**
     * Positions 0 to 7 map to the when branches below. For example, "freeMargin" sits at index 5,
     * so branch 5 fills freeMargin.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "clientId", "clientEmail", "attorneyId",
        "attorneyEmail", "freeMargin", "relationObjectCurrency", "relationObjectLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PoaRelationItem {
      // freeMargin is declared first to mirror the constructor call below. Declaration order has
      // no effect on reading.
      var freeMargin: Double? = null
      var id: String? = null
      var clientId: String? = null
      var clientEmail: String? = null
      var attorneyId: String? = null
      var attorneyEmail: String? = null
      var relationObjectCurrency: String? = null
      var relationObjectLogin: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> clientId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> clientEmail = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> attorneyId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> attorneyEmail = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // freeMargin is the only numeric field and is read with NullableDoubleAdapter, so a JSON
          // null gives null rather than 0.0.
          5 -> freeMargin = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> relationObjectCurrency =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> relationObjectLogin =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The positional arguments start with freeMargin, not id, so this list follows
      // PoaRelationItem's parameter order rather than RESPONSE_NAMES. Adding or moving a field
      // means checking both orders.
      return PoaRelationItem(
        freeMargin,
        id,
        clientId,
        clientEmail,
        attorneyId,
        attorneyEmail,
        relationObjectCurrency,
        relationObjectLogin
      )
    }

    /**
     * Writes in RESPONSE_NAMES order, so freeMargin comes sixth here even though it is the first
     * constructor argument.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PoaRelationItem
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("clientId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientId)

      writer.name("clientEmail")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)

      writer.name("attorneyId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyId)

      writer.name("attorneyEmail")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyEmail)

      // Written as a JSON number, or JSON null when freeMargin is null.
      writer.name("freeMargin")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)

      writer.name("relationObjectCurrency")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectCurrency)

      writer.name("relationObjectLogin")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectLogin)
    }
  }
}
