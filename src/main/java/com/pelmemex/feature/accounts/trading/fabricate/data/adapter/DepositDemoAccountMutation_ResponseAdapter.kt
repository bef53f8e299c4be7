/*
 * Converts the topUpDemoAccount mutation response between JSON and Kotlin models. Data reads the
 * single top-level key and passes its nested object to TopUpDemoAccount, which reads a result enum
 * and a message string. Unlisted indices end the read loops, and absent keys leave null fields.
 * The writers emit every key in RESPONSE_NAMES order, even when its value is null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import app.trading.schema.AccountTopUpEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.DepositDemoAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AccountTopUpEnum_ResponseAdapter

object DepositDemoAccountMutation_ResponseAdapter {

  object Data : Adapter<DepositDemoAccountMutation.Data> {
    /**
     * Index 0 of this list is the only branch that Data.fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("topUpDemoAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositDemoAccountMutation.Data {
      var _topUpDemoAccount: DepositDemoAccountMutation.TopUpDemoAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a Data with a null topUpDemoAccount instead of an exception.
          // nullable() checks for the null token before obj() expects an object.
          0 -> _topUpDemoAccount = TopUpDemoAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositDemoAccountMutation.Data(
        topUpDemoAccount = _topUpDemoAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositDemoAccountMutation.Data) {
      writer.name("topUpDemoAccount")
      TopUpDemoAccount.obj().nullable().toJson(writer, customScalarAdapters, value.topUpDemoAccount)
    }
  }

  object TopUpDemoAccount : Adapter<DepositDemoAccountMutation.TopUpDemoAccount> {
    /**
     * selectName returns 0 for "result" and 1 for "message", which matches the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("result", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositDemoAccountMutation.TopUpDemoAccount {
      var _result: AccountTopUpEnum? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AccountTopUpEnum_ResponseAdapter decodes the result, and nullable() passes a JSON null
          // through as null.
          0 -> _result = AccountTopUpEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepositDemoAccountMutation.TopUpDemoAccount(
        result = _result,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositDemoAccountMutation.TopUpDemoAccount) {
      // The output order is always result then message, whatever order the values were read in.
      writer.name("result")
      AccountTopUpEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.result)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
