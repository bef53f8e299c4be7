/*
 * Converts the topUpDemoAccount mutation reply between JSON and Kotlin objects. Data reads the
 * nullable root object and passes it to TopUpDemoAccount, which reads a result enum and a message.
 * Both readers go through fields by index until the object ends, and both writers emit every field
 * while the obj() wrapper supplies the braces.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.home.trading.fabricate.impl.data.DepositDemoAccountMutation
import com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter.AccountTopUpEnum_ResponseAdapter
import app.trading.schema.AccountTopUpEnum
import unnamed.TopUpDemoAccountResult

object DepositDemoAccountMutation_ResponseAdapter {
  object Data : Adapter<DepositDemoAccountMutation.Data> {
    /**
     * The branch index in fromJson is the position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("topUpDemoAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositDemoAccountMutation.Data {
      var _topUpDemoAccount: TopUpDemoAccountResult? = null
      while (true) {
        when (
          reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces and nullable() turns a JSON null into a null
          // result.
          0 -> _topUpDemoAccount = TopUpDemoAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If topUpDemoAccount was absent, Data is built with null.
      return DepositDemoAccountMutation.Data(_topUpDemoAccount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: DepositDemoAccountMutation.Data) {
      writer.name("topUpDemoAccount")
      // Writes the same nullable object shape that fromJson reads.
      TopUpDemoAccount.obj().nullable().toJson(writer, customScalarAdapters, value.topUpDemoAccount)
    }
  }

  object TopUpDemoAccount : Adapter<TopUpDemoAccountResult> {
    /**
     * Index 0 is result and 1 is message, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("result", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopUpDemoAccountResult {
      var _result: AccountTopUpEnum? = null
      var _message: String? = null
      while (true) {
        // Any value without a branch ends the loop, so a missing field stays null and a repeated
        // one keeps the last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum goes through its own response adapter wrapped as nullable, so a JSON null
          // gives a null result.
          0 -> _result = AccountTopUpEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be null, for example a reply with only a message.
      return TopUpDemoAccountResult(_result, _message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TopUpDemoAccountResult) {
      writer.name("result")
      // Writes null results as JSON null through the same nullable enum adapter used for reading.
      AccountTopUpEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.result)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
