/*
 * Converts the SubmitTaxIdMutation response between JSON and data classes along the chain
 * legalChecks → submitTaxId → result. Only the top-level legalChecks is nullable. submitTaxId and
 * result are read without nullable() and asserted with !!, so a response that lacks either key
 * throws NullPointerException during parsing. The result enum is read and written by
 * ResultStatusEnum_ResponseAdapter and stored as ResultStatusEnum2. toJson writes the same keys in
 * the same order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.SubmitTaxIdMutation
import com.pelmemex.direct.type.adapter.ResultStatusEnum_ResponseAdapter
import app.auth.ResultStatusEnum2

object SubmitTaxIdMutation_ResponseAdapter {
  object Data : Adapter<SubmitTaxIdMutation.Data> {
    val RESPONSE_NAMES = listOf("legalChecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitTaxIdMutation.Data {
      var _legalChecks: SubmitTaxIdMutation.LegalChecks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing legalChecks is accepted and leaves Data.legalChecks null.
          0 -> _legalChecks = LegalChecks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitTaxIdMutation.Data(
        legalChecks = _legalChecks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitTaxIdMutation.Data) {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  object LegalChecks : Adapter<SubmitTaxIdMutation.LegalChecks> {
    val RESPONSE_NAMES = listOf("submitTaxId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitTaxIdMutation.LegalChecks {
      var _submitTaxId: SubmitTaxIdMutation.SubmitTaxId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so the submitTaxId value is read as an object, not as a
          // possible null.
          0 -> _submitTaxId = SubmitTaxId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! makes submitTaxId required. If selectName never matched it, building LegalChecks throws
      // NullPointerException.
      return SubmitTaxIdMutation.LegalChecks(
        submitTaxId = _submitTaxId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitTaxIdMutation.LegalChecks) {
      writer.name("submitTaxId")
      SubmitTaxId.obj().toJson(writer, customScalarAdapters, value.submitTaxId)
    }
  }

  object SubmitTaxId : Adapter<SubmitTaxIdMutation.SubmitTaxId> {
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitTaxIdMutation.SubmitTaxId {
      var _result: ResultStatusEnum2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the enum straight into a ResultStatusEnum2 variable, with no null wrapper.
          0 -> _result = ResultStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a result key reaches this point with _result still null, and !! then
      // throws NullPointerException.
      return SubmitTaxIdMutation.SubmitTaxId(
        result = _result!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitTaxIdMutation.SubmitTaxId) {
      writer.name("result")
      // value.result is non-null, so it is written without a nullable() wrapper.
      ResultStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
