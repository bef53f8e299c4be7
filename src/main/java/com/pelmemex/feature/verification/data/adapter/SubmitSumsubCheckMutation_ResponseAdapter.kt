/*
 * Decodes and encodes the response of the submitSumsubCheck mutation, nested as data → legalChecks
 * → submitSumsubDocuments → result, which is a ResultStatus. Each adapter loops over names,
 * matches them by index against its RESPONSE_NAMES, stops at any other result, and then builds its
 * model. toJson writes the same fields back, while obj() supplies the braces of nested objects.
 * Only legalChecks may be null; a missing submitSumsubDocuments or result throws at the !! in its
 * parent.
 */
package com.pelmemex.feature.verification.data.adapter

import app.legal.ResultStatus
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation
import com.pelmemex.feature.verification.data.type.adapter.ResultStatusEnum_ResponseAdapter

object SubmitSumsubCheckMutation_ResponseAdapter {


  object Data : com.apollographql.apollo3.api.Adapter<SubmitSumsubCheckMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.Data {
      var _legalChecks: com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.LegalChecks?
          = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {"legalChecks": null} and a response without that key both yield Data(null), because
          // the field is nullable() and starts as null.
          0 -> _legalChecks =
              LegalChecks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.Data(_legalChecks)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.Data): kotlin.Unit {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer,
          customScalarAdapters, value.legalChecks)
    }

    val RESPONSE_NAMES: List<String> = listOf("legalChecks")
  }

  object LegalChecks :
      com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.LegalChecks> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.LegalChecks {
      var _submitSumsubDocuments:
          com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.SubmitSumsubDocuments? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // submitSumsubDocuments is read without nullable(), so an object is expected here
          // whenever legalChecks is present.
          0 -> _submitSumsubDocuments =
              SubmitSumsubDocuments.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // When legalChecks is {}, _submitSumsubDocuments stays null and !! throws a
      // NullPointerException.
      return com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.LegalChecks(_submitSumsubDocuments!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.LegalChecks): kotlin.Unit
        {
      writer.name("submitSumsubDocuments")
      SubmitSumsubDocuments.obj().toJson(writer,
          customScalarAdapters, value.submitSumsubDocuments)
    }

    val RESPONSE_NAMES: List<String> = listOf("submitSumsubDocuments")
  }

  object SubmitSumsubDocuments :
      com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.SubmitSumsubDocuments> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.SubmitSumsubDocuments {
      var _result: ResultStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used directly, without nullable(), so it receives the token as it
          // stands, null included.
          0 -> _result = ResultStatusEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent result key leaves _result null, which !! rejects by throwing.
      return com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.SubmitSumsubDocuments(_result!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation.SubmitSumsubDocuments):
        kotlin.Unit {
      writer.name("result")
      // The same enum adapter handles both directions, so reading and writing share one mapping.
      ResultStatusEnum_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.result)
    }

    /**
     * This list's order defines the indexes matched in the when branch above.
     */
    val RESPONSE_NAMES: List<String> = listOf("result")
  }
}
