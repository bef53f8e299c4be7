/*
 * Decodes and encodes the response of the submitIxsafenCheck mutation, which ends in a single
 * ResultStatus. Each nested adapter loops over field names, matches them by index against its
 * RESPONSE_NAMES, stops on any other result, and then builds its model. toJson writes the fields
 * back without braces; obj() adds those around each nested object. Only the top-level legalChecks
 * may be null. Below it, submitIxsafenCheck and result are forced with !!, so their absence
 * throws.
 */
package com.pelmemex.feature.verification.data.adapter

import app.legal.ResultStatus
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation
import com.pelmemex.feature.verification.data.type.adapter.ResultStatusEnum_ResponseAdapter

/**
 * Adapters for the SubmitIxsafenCheckMutation response, nested as data → legalChecks →
 * submitIxsafenCheck → result.
 */
object SubmitIxsafenCheckMutation_ResponseAdapter {


  object Data : com.apollographql.apollo3.api.Adapter<SubmitIxsafenCheckMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.Data {
      var _legalChecks: com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.LegalChecks?
          = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for legalChecks into Data(null), and an absent key gives
          // the same result because _legalChecks starts as null.
          0 -> _legalChecks =
              LegalChecks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.Data(_legalChecks)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.Data): kotlin.Unit {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer,
          customScalarAdapters, value.legalChecks)
    }

    val RESPONSE_NAMES: List<String> = listOf("legalChecks")
  }

  object LegalChecks :
      com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.LegalChecks> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.LegalChecks {
      var _submitIxsafenCheck:
          com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.SubmitIxsafenCheck? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // submitIxsafenCheck is read without nullable(), so an object is expected here whenever
          // legalChecks is present.
          0 -> _submitIxsafenCheck =
              SubmitIxsafenCheck.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If submitIxsafenCheck never appeared, for example when legalChecks is {},
      // _submitIxsafenCheck is still null and !! throws a NullPointerException.
      return com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.LegalChecks(_submitIxsafenCheck!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.LegalChecks):
        kotlin.Unit {
      writer.name("submitIxsafenCheck")
      SubmitIxsafenCheck.obj().toJson(writer,
          customScalarAdapters, value.submitIxsafenCheck)
    }

    val RESPONSE_NAMES: List<String> = listOf("submitIxsafenCheck")
  }

  object SubmitIxsafenCheck :
      com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.SubmitIxsafenCheck> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.SubmitIxsafenCheck {
      var _result: ResultStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // result is decoded by the enum adapter without nullable(), so that adapter receives
          // whatever token is present, null included.
          0 -> _result = ResultStatusEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A result key missing from the object leaves _result null, and !! throws at this point.
      return com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.SubmitIxsafenCheck(_result!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.SubmitIxsafenCheckMutation.SubmitIxsafenCheck):
        kotlin.Unit {
      // Writing goes through the same enum adapter used in fromJson, so reading and writing share
      // one mapping.
      writer.name("result")
      ResultStatusEnum_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.result)
    }

    /**
     * The index of "result" here is what selectName returns for branch 0 above.
     */
    val RESPONSE_NAMES: List<String> = listOf("result")
  }
}
