/*
 * Converts the reply of the demo account creation mutation between JSON and
 * CreateDemoAccountMutation.Data. The Data adapter reads the createDemoAccount object and passes
 * it to the CreateDemoAccount adapter, which reads uuid, platform, currency, leverage and type one
 * key at a time, and toJson writes the same keys back in that order. Scalars go through Apollo's
 * nullable built-in adapters and type goes through AccountType_ResponseAdapter, so every field of
 * the result may be null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.CreateDemoAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AccountType_ResponseAdapter
import app.trading.schema.AccountType

object CreateDemoAccountMutation_ResponseAdapter {
  object Data : Adapter<CreateDemoAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createDemoAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDemoAccountMutation.Data {
      // createDemoAccount is nullable. A missing or null value gives Data(createDemoAccount =
      // null).
      var _createDemoAccount: CreateDemoAccountMutation.CreateDemoAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createDemoAccount =
              CreateDemoAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDemoAccountMutation.Data(
        createDemoAccount = _createDemoAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDemoAccountMutation.Data
    ) {
      // The key is written even when createDemoAccount is null.
      writer.name("createDemoAccount")
      CreateDemoAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.createDemoAccount)
    }
  }

  object CreateDemoAccount : Adapter<CreateDemoAccountMutation.CreateDemoAccount> {
    /**
     * Each name's position is its branch number in fromJson, for example leverage is 3 and type is
     * 4, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "platform", "currency", "leverage",
        "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDemoAccountMutation.CreateDemoAccount {
      var _uuid: String? = null
      var _platform: String? = null
      var _currency: String? = null
      var _leverage: Int? = null
      var _type: AccountType? = null
      // Fields start null and stay null when their key is absent, and if a key repeats, the later
      // value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null itself and returns a null type, so
          // AccountType_ResponseAdapter only sees non-null values.
          4 -> _type = AccountType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateDemoAccountMutation.CreateDemoAccount(
        uuid = _uuid,
        platform = _platform,
        currency = _currency,
        leverage = _leverage,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDemoAccountMutation.CreateDemoAccount
    ) {
      // Writes every field, null or not, in the same order as RESPONSE_NAMES.
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)
      writer.name("type")
      AccountType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
