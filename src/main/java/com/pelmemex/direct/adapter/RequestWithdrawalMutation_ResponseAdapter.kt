/*
 * Converts the RequestWithdrawalMutation response between JSON and Kotlin: Data reads the optional
 * requestWithdrawal object and hands it to RequestWithdrawal, which collects result,
 * groupTransactionIds and redirectUrl. Each fromJson sends keys by their index in RESPONSE_NAMES
 * and builds its object after the loop, leaving absent keys null. Each toJson writes the same keys
 * in list order without opening or closing the enclosing object itself.
 */
package com.pelmemex.direct.adapter

import app.auth.WithdrawalRequestResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.RequestWithdrawalMutation
import com.pelmemex.direct.type.adapter.WithdrawalRequestResultType_ResponseAdapter

public object RequestWithdrawalMutation_ResponseAdapter {
  public object Data : Adapter<RequestWithdrawalMutation.RequestWithdrawalData> {
    public val RESPONSE_NAMES: List<String> = listOf("requestWithdrawal")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestWithdrawalMutation.RequestWithdrawalData {
      var _requestWithdrawal: RequestWithdrawalMutation.RequestWithdrawalPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the braces of the nested object, and nullable() maps a JSON null
          // payload to null.
          0 -> _requestWithdrawal = RequestWithdrawal.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The argument is passed by position, so this relies on requestWithdrawal being the first
      // constructor parameter of RequestWithdrawalData.
      return RequestWithdrawalMutation.RequestWithdrawalData(
        _requestWithdrawal
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestWithdrawalMutation.RequestWithdrawalData,
    ) {
      writer.name("requestWithdrawal")
      RequestWithdrawal.obj().nullable().toJson(writer,
          customScalarAdapters, value.requestWithdrawal)
    }
  }

  public object RequestWithdrawal :
      Adapter<RequestWithdrawalMutation.RequestWithdrawalPayload> {
    /**
     * Positions 0, 1 and 2 correspond to the when branches in fromJson, so the list and the
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("result", "groupTransactionIds",
        "redirectUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestWithdrawalMutation.RequestWithdrawalPayload {
      var _result: WithdrawalRequestResult? = null
      var _groupTransactionIds: List<String?>? = null
      var _redirectUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // WithdrawalRequestResultType_ResponseAdapter decodes result into
          // WithdrawalRequestResult, and nullable() lets a JSON null pass through as null.
          0 -> _result = WithdrawalRequestResultType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // An array of nullable strings that may itself be null; for example ["a", null] becomes
          // a two-element list whose second entry is null.
          1 -> _groupTransactionIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestWithdrawalMutation.RequestWithdrawalPayload(
        result = _result,
        groupTransactionIds = _groupTransactionIds,
        redirectUrl = _redirectUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestWithdrawalMutation.RequestWithdrawalPayload,
    ) {
      // Key order matches RESPONSE_NAMES, and null fields are still written, as JSON null.
      writer.name("result")
      WithdrawalRequestResultType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.result)
      writer.name("groupTransactionIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.groupTransactionIds)
      writer.name("redirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
    }
  }
}
