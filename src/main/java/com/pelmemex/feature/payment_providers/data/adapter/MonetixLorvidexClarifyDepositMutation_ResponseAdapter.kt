/*
 * Converts the clarifyDeposit mutation result between JSON and models. Data reads one optional
 * ClarifyDeposit object, not a list. ClarifyDeposit reads four optional fields: a
 * PaymentsOutputStatus value through PaymentsOutputStatus_ResponseAdapter, plus three strings. Any
 * field may be missing or null without an error at this level, and toJson writes all of them back
 * in RESPONSE_NAMES order.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.MonetixLorvidexClarifyDepositMutation
import com.pelmemex.feature.payment_providers.data.type.adapter.PaymentsOutputStatus_ResponseAdapter
import app.payments.graphql.PaymentsOutputStatus

public object MonetixLorvidexClarifyDepositMutation_ResponseAdapter {
  public object Data : Adapter<MonetixLorvidexClarifyDepositMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("clarifyDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonetixLorvidexClarifyDepositMutation.Data {
      var _clarifyDeposit: MonetixLorvidexClarifyDepositMutation.ClarifyDepositResult? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A single nullable() wraps obj(): a JSON null gives a null result, while an object is
          // opened, read by ClarifyDeposit and closed.
          0 -> _clarifyDeposit = ClarifyDeposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MonetixLorvidexClarifyDepositMutation.Data(
        clarifyDeposit = _clarifyDeposit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MonetixLorvidexClarifyDepositMutation.Data,
    ) {
      writer.name("clarifyDeposit")
      ClarifyDeposit.obj().nullable().toJson(writer, customScalarAdapters, value.clarifyDeposit)
    }
  }

  public object ClarifyDeposit : Adapter<MonetixLorvidexClarifyDepositMutation.ClarifyDepositResult> {
    /**
     * The positions here set the indices 0 to 3 matched in fromJson. Reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "redirectUrl", "errorMessage",
        "groupTransactionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonetixLorvidexClarifyDepositMutation.ClarifyDepositResult {
      var _status: PaymentsOutputStatus? = null
      var _redirectUrl: String? = null
      var _errorMessage: String? = null
      var _groupTransactionId: String? = null
      // For example, {"errorMessage":"x","status":null} sets errorMessage to "x" and status to
      // null. redirectUrl and groupTransactionId stay null because they never match.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status adapter is wrapped in nullable(), so a JSON null leaves status null. Any
          // other value is decoded by PaymentsOutputStatus_ResponseAdapter.
          0 -> _status = PaymentsOutputStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _groupTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MonetixLorvidexClarifyDepositMutation.ClarifyDepositResult(
        status = _status,
        redirectUrl = _redirectUrl,
        errorMessage = _errorMessage,
        groupTransactionId = _groupTransactionId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MonetixLorvidexClarifyDepositMutation.ClarifyDepositResult,
    ) {
      // A null status is written as JSON null, so all four names always appear in the output.
      writer.name("status")
      PaymentsOutputStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("redirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)

      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)

      writer.name("groupTransactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupTransactionId)
    }
  }
}
