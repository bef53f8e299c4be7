/*
 * Converts the JSON response of the top-up demo account mutation into
 * TopupDemoAccountMutation.Data2 and back. Data reads the single topUpDemoAccount key and passes
 * its nested object to TopUpDemoAccount. TopUpDemoAccount reads result through
 * AccountTopUpEnum_ResponseAdapter and message as a nullable string. Both objects keep no state
 * between calls beyond their fixed name lists, so they can be reused for any number of responses.
 */
package com.pelmemex.direct.adapter

import app.auth.AccountTopUpEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.TopupDemoAccountMutation
import com.pelmemex.direct.type.adapter.AccountTopUpEnum_ResponseAdapter

public object TopupDemoAccountMutation_ResponseAdapter {
  public object Data : Adapter<TopupDemoAccountMutation.Data2> {
    /**
     * Each name's position in this list is the number selectName returns, so the list must stay in
     * step with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("topUpDemoAccount")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TopupDemoAccountMutation.Data2 {
      var _topUpDemoAccount: TopupDemoAccountMutation.TopUpDemoAccount? = null
      // Keys may come in any order, and the loop ends once selectName yields no index from the
      // list; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces and nullable() accepts a JSON null, so an
          // absent or null field leaves topUpDemoAccount null.
          0 -> _topUpDemoAccount =
              TopUpDemoAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopupDemoAccountMutation.Data2(
        topUpDemoAccount = _topUpDemoAccount
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopupDemoAccountMutation.Data2
    ): Unit {
      writer.name("topUpDemoAccount")
      TopUpDemoAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.topUpDemoAccount)
    }
  }

  public object TopUpDemoAccount : Adapter<TopupDemoAccountMutation.TopUpDemoAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("result", "message")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TopupDemoAccountMutation.TopUpDemoAccount {
      var _result: AccountTopUpEnum? = null
      var _message: String? = null
      while (true) {
        // For {"message":"ok"}, selectName returns 1, so message becomes "ok" and result, never
        // seen, stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = AccountTopUpEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopupDemoAccountMutation.TopUpDemoAccount(
        result = _result,
        message = _message
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopupDemoAccountMutation.TopUpDemoAccount
    ): Unit {
      // Keys are always written in the fixed order result then message, and a null value is
      // written as JSON null rather than skipped.
      writer.name("result")
      AccountTopUpEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.result)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
