/*
 * Converts the response of the Sumsub document-submit mutation between JSON and its Kotlin model
 * through three nested adapters. The levels are an optional legalChecks object, a required
 * submitSumsubDocuments object inside it, and a required result status inside that. Each fromJson
 * reads fields into locals while selectName yields a listed index, then builds the model after the
 * loop, throwing through missingField where a required field is still null. The result is read
 * through the package's ResultStatusEnum adapter but written back as its raw string value.
 */
package com.pelmemex.feature.verification.impl.data.adapter

import com.pelmemex.feature.verification.impl.data.SubmitSumsubCheckMutation
import com.apollographql.apollo.api.obj

object SubmitSumsubCheckMutation_ResponseAdapter {

  object Data: com.apollographql.apollo.api.Adapter<SubmitSumsubCheckMutation.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "legalChecks"
    )
    /**
     * Gives Data(legalChecks = null) when legalChecks is absent or JSON null. A present but
     * incomplete legalChecks object still fails, in the nested adapter.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SubmitSumsubCheckMutation.Data {
      var _legalChecks: unnamed.SubmitSumsubCheckMutationLegalChecks? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _legalChecks = com.apollographql.apollo.api.NullableAdapter(LegalChecks.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitSumsubCheckMutation.Data(
        legalChecks = _legalChecks
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SubmitSumsubCheckMutation.Data) {
      writer.name("legalChecks")
      com.apollographql.apollo.api.NullableAdapter(LegalChecks.obj()).toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  object LegalChecks: com.apollographql.apollo.api.Adapter<unnamed.SubmitSumsubCheckMutationLegalChecks> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "submitSumsubDocuments"
    )
    /**
     * submitSumsubDocuments has no NullableAdapter, so it is required. An empty legalChecks object
     * {} ends the loop with the local still null, and the construction below throws through
     * missingField.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.SubmitSumsubCheckMutationLegalChecks {
      var _submitSumsubDocuments: unnamed.SubmitSumsubCheckMutationSubmitSumsubDocuments? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submitSumsubDocuments = SubmitSumsubDocuments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.SubmitSumsubCheckMutationLegalChecks(
        submitSumsubDocuments = _submitSumsubDocuments ?: com.apollographql.apollo.api.missingField(reader, "submitSumsubDocuments")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.SubmitSumsubCheckMutationLegalChecks) {
      writer.name("submitSumsubDocuments")
      SubmitSumsubDocuments.obj().toJson(writer, customScalarAdapters, value.submitSumsubDocuments)
    }
  }

  object SubmitSumsubDocuments: com.apollographql.apollo.api.Adapter<unnamed.SubmitSumsubCheckMutationSubmitSumsubDocuments> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "result"
    )
    /**
     * result is the only field and it is required. An empty submitSumsubDocuments object {}
     * decodes nothing and fails at construction.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.SubmitSumsubCheckMutationSubmitSumsubDocuments {
      var _result: com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // result is decoded by the package's ResultStatusEnum adapter rather than a
          // NullableAdapter-wrapped one. A missing value takes the fallback below.
          0 -> _result = com.pelmemex.feature.verification.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.SubmitSumsubCheckMutationSubmitSumsubDocuments(
        result = _result ?: com.apollographql.apollo.api.missingField(reader, "result")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.SubmitSumsubCheckMutationSubmitSumsubDocuments) {
      writer.name("result")
      // Writes the enum's rawValue as a plain string instead of calling the ResultStatusEnum
      // adapter that fromJson uses. The output JSON therefore carries whatever rawValue holds for
      // that constant.
      writer.value(value.result.rawValue)
    }
  }
}
