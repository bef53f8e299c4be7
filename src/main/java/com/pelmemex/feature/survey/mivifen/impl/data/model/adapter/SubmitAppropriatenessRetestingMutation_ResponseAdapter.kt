/*
 * Parses and writes the JSON response of SubmitAppropriatenessRetestingMutation. Data reads the
 * submitAppropriatenessRetesting object, which may be null. SubmitAppropriatenessRetesting reads
 * that object's required result field into a ResultStatus.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.mivifen.impl.data.model.SubmitAppropriatenessRetestingMutation
import com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter.ResultStatusEnum_ResponseAdapter
import graphql.schema.ResultStatus
import unnamed.SubmitAppropriatenessRetestingResult

object SubmitAppropriatenessRetestingMutation_ResponseAdapter {
  object Data : Adapter<SubmitAppropriatenessRetestingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("submitAppropriatenessRetesting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAppropriatenessRetestingMutation.Data {
      var _submitAppropriatenessRetesting: SubmitAppropriatenessRetestingResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null property instead of a parse error.
          0 -> _submitAppropriatenessRetesting = SubmitAppropriatenessRetesting.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitAppropriatenessRetestingMutation.Data(
        submitAppropriatenessRetesting = _submitAppropriatenessRetesting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitAppropriatenessRetestingMutation.Data,
    ) {
      // Writes through the same obj().nullable() wrapper used for reading, so a null result object
      // is written as JSON null.
      writer.name("submitAppropriatenessRetesting")
      SubmitAppropriatenessRetesting.obj().nullable().toJson(writer, customScalarAdapters, value.submitAppropriatenessRetesting)
    }
  }

  object SubmitAppropriatenessRetesting : Adapter<SubmitAppropriatenessRetestingResult> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    /**
     * result is read with the enum adapter without nullable(). If the field never appears, the
     * local stays null and missingField throws, so every result object must carry a status.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAppropriatenessRetestingResult {
      var _result: ResultStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = ResultStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitAppropriatenessRetestingResult(
        result = _result ?: missingField(reader, "result")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitAppropriatenessRetestingResult,
    ) {
      writer.name("result")
      // Writes the status as its rawValue string directly rather than through
      // ResultStatusEnum_ResponseAdapter, so the JSON carries the enum's raw string form.
      writer.value(value.result.rawValue)
    }
  }
}
