/*
 * Converts the submitTaxId mutation response between JSON and models through three nested
 * adapters, one per object level. Data reads the nullable legalChecks object, LegalChecks reads
 * the required submitTaxId object, and SubmitTaxId reads the required result enum. Each fromJson
 * loops over selectName against its RESPONSE_NAMES and stops at the first result it does not
 * handle. Each toJson writes the same fields in the same order.
 */
package com.pelmemex.feature.taxid.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.taxid.impl.data.SubmitTaxIdMutation
import com.pelmemex.feature.taxid.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter

import unnamed.LegalChecksData
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import unnamed.SubmitTaxIdData

object SubmitTaxIdMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<SubmitTaxIdMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("legalChecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitTaxIdMutation.Data {
      var legalChecks: LegalChecksData? = null
      while (true) {
        // selectName yields the position of the next name in RESPONSE_NAMES, so 0 means
        // legalChecks; any other result ends the loop and the object is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> legalChecks = NullableAdapter(LegalChecks.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // legalChecks stays null when the field is absent or null, which is accepted because the
      // field is optional here.
      return SubmitTaxIdMutation.Data(
        legalChecks = legalChecks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitTaxIdMutation.Data,
    ) {
      writer.name("legalChecks")
      // NullableAdapter writes a JSON null when legalChecks is null, so the field name is always
      // followed by a value.
      NullableAdapter(LegalChecks.obj()).toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  /**
   * @nodoc
   */
  object LegalChecks : Adapter<LegalChecksData> {
    val RESPONSE_NAMES: List<String> = listOf("submitTaxId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalChecksData {
      var submitTaxId: SubmitTaxIdData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> submitTaxId = SubmitTaxId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // submitTaxId is required; when it is never read, missingField is called with the field name
      // instead of passing null on.
      return LegalChecksData(
        submitTaxId = submitTaxId ?: missingField(reader, "submitTaxId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LegalChecksData,
    ) {
      writer.name("submitTaxId")
      SubmitTaxId.obj().toJson(writer, customScalarAdapters, value.submitTaxId)
    }
  }

  /**
   * @nodoc
   */
  object SubmitTaxId : Adapter<SubmitTaxIdData> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitTaxIdData {
      var result: ResultStatusEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = ResultStatusEnum_ResponseAdapter.parseStatus(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with submitTaxId, an absent result goes to missingField rather than into the model.
      return SubmitTaxIdData(
        result = result ?: missingField(reader, "result")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitTaxIdData,
    ) {
      writer.name("result")
      // The enum is written as its rawValue string directly rather than through an adapter.
      writer.value(value.result.rawValue)
    }
  }
}
