/*
 * Converts the close-account options query response between JSON and models along a fixed chain of
 * nested objects: Data holds viewer, Viewer holds profile, Profile holds closeAccountOptions, and
 * CloseAccountOptions holds a flag plus two lists. For
 * {"viewer":{"profile":{"closeAccountOptions":{...}}}}, each adapter reads its one field and
 * delegates the inner object to the next adapter. SurveyOption handles each element of the
 * surveyOptions list, and CloseAccountBlockingCondition_ResponseAdapter handles each element of
 * lanriZa. Each level fills nullable locals and builds its model when selectName stops returning a
 * listed index, so any level can come back with null children.
 */
package com.pelmemex.feature.profile.closed.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.closed.impl.data.CloseAccountOptionsQuery
import app.auth.CloseAccountBlockingCondition
import com.pelmemex.feature.profile.closed.impl.data.type.adapter.CloseAccountBlockingCondition_ResponseAdapter
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

object CloseAccountOptionsQuery_ResponseAdapter {
  object Data : ResponseAdapter<CloseAccountOptionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountOptionsQuery.Data {
      // This stays null when viewer is absent, and then the deeper levels are never read.
      var viewer: unnamed.CloseAccountOptionsViewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = AdapterReader.read(Adapters.c(Viewer), reader,
              customScalarAdapters) as unnamed.CloseAccountOptionsViewer?
          else -> break@loop
        }
      }
      return CloseAccountOptionsQuery.Data(viewer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseAccountOptionsQuery.Data,
    ) {
      writer.name("viewer")
      NullableAdapter(Adapters.c(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : ResponseAdapter<unnamed.CloseAccountOptionsViewer> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.CloseAccountOptionsViewer {
      // A missing profile leaves the viewer built with a null profile.
      var profile: unnamed.CloseAccountOptionsProfile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = AdapterReader.read(Adapters.c(Profile), reader,
              customScalarAdapters) as unnamed.CloseAccountOptionsProfile?
          else -> break@loop
        }
      }
      return unnamed.CloseAccountOptionsViewer(profile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.CloseAccountOptionsViewer,
    ) {
      writer.name("profile")
      NullableAdapter(Adapters.c(Profile)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : ResponseAdapter<unnamed.CloseAccountOptionsProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("closeAccountOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.CloseAccountOptionsProfile {
      // This is null unless closeAccountOptions appears in the profile object.
      var closeAccountOptions: unnamed.CloseAccountOptions? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> closeAccountOptions = AdapterReader.read(Adapters.c(CloseAccountOptions),
              reader, customScalarAdapters) as unnamed.CloseAccountOptions?
          else -> break@loop
        }
      }
      return unnamed.CloseAccountOptionsProfile(closeAccountOptions)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.CloseAccountOptionsProfile,
    ) {
      writer.name("closeAccountOptions")
      NullableAdapter(Adapters.c(CloseAccountOptions)).toJson(writer, customScalarAdapters,
          value.closeAccountOptions)
    }
  }

  object CloseAccountOptions : ResponseAdapter<unnamed.CloseAccountOptions> {
    /**
     * The position of each name here is the branch index used in fromJson: canRemoveData is 0,
     * surveyOptions is 1 and lanriZa is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("canRemoveData", "surveyOptions",
        "lanriZa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.CloseAccountOptions {
      // All three start null, so any field missing from the JSON reaches the model as null.
      var canRemoveData: Boolean? = null
      var surveyOptions: List<unnamed.SurveyOption?>? = null
      var lanriZa: List<CloseAccountBlockingCondition?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canRemoveData = Adapters.i.fromJson(reader, customScalarAdapters)
          // The list itself and each element can be null, because ListAdapter wraps a
          // NullableAdapter around the SurveyOption adapter.
          1 -> surveyOptions = JsonListReader.read(ListAdapter(NullableAdapter(Adapters.c(SurveyOption))),
              reader, customScalarAdapters) as List<unnamed.SurveyOption?>?
          2 -> lanriZa =
              JsonListReader.read(ListAdapter(NullableAdapter(CloseAccountBlockingCondition_ResponseAdapter)),
                  reader, customScalarAdapters) as List<CloseAccountBlockingCondition?>?
          else -> break@loop
        }
      }
      // Named arguments keep each local matched to its field, whatever order the JSON fields
      // arrived in.
      return unnamed.CloseAccountOptions(
        canRemoveData = canRemoveData,
        surveyOptions = surveyOptions,
        lanriZa = lanriZa
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.CloseAccountOptions,
    ) {
      // Fields are written in RESPONSE_NAMES order: canRemoveData, then surveyOptions, then
      // lanriZa.
      writer.name("canRemoveData")
      Adapters.i.toJson(writer, customScalarAdapters, value.canRemoveData)
      writer.name("surveyOptions")
      // The outer NullableAdapter writes a JSON null for a null list; the inner one writes a JSON
      // null for each null element.
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.c(SurveyOption)))).toJson(writer,
          customScalarAdapters, value.surveyOptions)
      writer.name("lanriZa")
      NullableAdapter(ListAdapter(NullableAdapter(CloseAccountBlockingCondition_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.lanriZa)
    }
  }

  object SurveyOption : ResponseAdapter<unnamed.SurveyOption> {
    /**
     * Branch indices follow this list: key is 0, requiredReason is 1 and order is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "requiredReason", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.SurveyOption {
      // Each property is null unless its name appears in the element's JSON object.
      var key: String? = null
      var requiredReason: Boolean? = null
      var order: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> requiredReason = Adapters.i.fromJson(reader, customScalarAdapters)
          2 -> order = Adapters.h.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return unnamed.SurveyOption(
        key = key,
        requiredReason = requiredReason,
        order = order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.SurveyOption,
    ) {
      // Each element is written as three name/value pairs inside the object opened for that list
      // entry.
      writer.name("key")
      Adapters.f.toJson(writer, customScalarAdapters, value.key)
      writer.name("requiredReason")
      Adapters.i.toJson(writer, customScalarAdapters, value.requiredReason)
      writer.name("order")
      Adapters.h.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
