/*
 * Decodes and encodes the CloseAccountOptionsQuery response as a chain of nested adapters: Data
 * reads "viewer", Viewer reads "profile", Profile reads "closeAccountOptions", and
 * CloseAccountOptions reads a flag and two lists, with each survey entry going through
 * SurveyOption. Each parent wraps its child in obj().nullable(), so the child handles only the
 * fields inside the braces, and a JSON null yields a null property without calling the child.
 * Every field is optional, so a key missing from the JSON leaves its value null. Writing walks the
 * same chain and emits every key, nulls included, in RESPONSE_NAMES order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.CloseAccountOptionsQuery
import app.auth.CloseAccountBlockingCondition
import com.pelmemex.direct.type.adapter.CloseAccountBlockingCondition_ResponseAdapter

object CloseAccountOptionsQuery_ResponseAdapter {
  object Data : Adapter<CloseAccountOptionsQuery.CloseAccountOptionsData> {
    /**
     * selectName returns the position of the matched name in this list, so index 0 in fromJson
     * means "viewer".
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountOptionsQuery.CloseAccountOptionsData {
      var viewer: CloseAccountOptionsQuery.CloseAccountOptionsViewer? = null

      // Reads fields until selectName returns anything other than a known index; the else branch
      // is the only exit from the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "viewer" never appeared, the loop leaves it null and the data is built with viewer =
      // null.
      return CloseAccountOptionsQuery.CloseAccountOptionsData(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountOptionsQuery.CloseAccountOptionsData
    ) {
      // Data writes no braces itself, so its caller must already have opened the enclosing object
      // before this name is written.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<CloseAccountOptionsQuery.CloseAccountOptionsViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountOptionsQuery.CloseAccountOptionsViewer {
      var profile: CloseAccountOptionsQuery.CloseAccountOptionsProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CloseAccountOptionsQuery.CloseAccountOptionsViewer(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountOptionsQuery.CloseAccountOptionsViewer
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<CloseAccountOptionsQuery.CloseAccountOptionsProfile> {
    val RESPONSE_NAMES: List<String> = listOf("closeAccountOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountOptionsQuery.CloseAccountOptionsProfile {
      var closeAccountOptions: CloseAccountOptionsQuery.CloseAccountOptionsPayload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> closeAccountOptions = CloseAccountOptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CloseAccountOptionsQuery.CloseAccountOptionsProfile(
        closeAccountOptions = closeAccountOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountOptionsQuery.CloseAccountOptionsProfile
    ) {
      writer.name("closeAccountOptions")
      CloseAccountOptions.obj().nullable().toJson(writer, customScalarAdapters, value.closeAccountOptions)
    }
  }

  object CloseAccountOptions : Adapter<CloseAccountOptionsQuery.CloseAccountOptionsPayload> {
    /**
     * The order here fixes the indices below: canRemoveData is 0, surveyOptions is 1,
     * lanriZa is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("canRemoveData", "surveyOptions", "lanriZa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountOptionsQuery.CloseAccountOptionsPayload {
      var canRemoveData: Boolean? = null
      var surveyOptions: List<CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption?>? = null
      // Each list is nullable and may also hold null entries; for example [null, {...}] gives a
      // two-item list whose first item is null.
      var lanriZa: List<CloseAccountBlockingCondition?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canRemoveData = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: SurveyOption is read as an object, each
          // element may be null, the elements form a list, and the whole list may be null. A JSON
          // null here gives surveyOptions = null rather than an empty list.
          1 -> surveyOptions = SurveyOption.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The list has the same shape as surveyOptions, but no obj() wraps the element adapter,
          // so no object braces are opened around each element here.
          2 -> lanriZa = CloseAccountBlockingCondition_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appeared stay null; for example {"canRemoveData":true,"lanriZa":[]}
      // yields canRemoveData = true, surveyOptions = null and an empty lanriZa.
      return CloseAccountOptionsQuery.CloseAccountOptionsPayload(
        canRemoveData = canRemoveData,
        surveyOptions = surveyOptions,
        lanriZa = lanriZa
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountOptionsQuery.CloseAccountOptionsPayload
    ) {
      // A null canRemoveData is still written, as an explicit JSON null, so the output always
      // carries all three keys.
      writer.name("canRemoveData")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRemoveData)

      writer.name("surveyOptions")
      SurveyOption.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.surveyOptions)

      writer.name("lanriZa")
      CloseAccountBlockingCondition_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.lanriZa)
    }
  }

  object SurveyOption : Adapter<CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption> {
    /**
     * Index 0 is key, 1 is requiredReason and 2 is order, matching the branches of the when in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "requiredReason", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption {
      // All three fields are nullable and start null; for example {"key":"a","order":3} yields key
      // = "a", requiredReason = null and order = 3.
      var key: String? = null
      var requiredReason: Boolean? = null
      var order: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> requiredReason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption(
        key = key,
        requiredReason = requiredReason,
        order = order
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption
    ) {
      // All three keys are written even when their values are null; the object braces come from
      // the obj() wrapper that CloseAccountOptions applies.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("requiredReason")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiredReason)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
