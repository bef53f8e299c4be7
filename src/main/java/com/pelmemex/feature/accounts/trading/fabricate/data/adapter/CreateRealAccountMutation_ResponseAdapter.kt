/*
 * Converts the createRealAccount mutation's JSON response to and from Kotlin models. Data reads
 * the single top-level field and hands its nested object to CreateRealAccount, which reads five
 * scalar or enum fields. Both readers loop on selectName against a fixed RESPONSE_NAMES list, so
 * key order in the incoming JSON does not matter. Both writers always emit their keys in one fixed
 * order.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import app.trading.schema.AccountType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.CreateRealAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AccountType_ResponseAdapter

object CreateRealAccountMutation_ResponseAdapter {

  object Data : Adapter<CreateRealAccountMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns and the when branch
     * matches, so reordering the list without renumbering the branches would send values to the
     * wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("createRealAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRealAccountMutation.Data {
      // Stays null if the key is absent or its value is JSON null, because nullable() returns null
      // for a null token instead of failing.
      var _createRealAccount: CreateRealAccountMutation.CreateRealAccount? = null
      while (true) {
        // Any result other than 0, as when no listed key remains in the object, ends the loop. A
        // repeated key is read again and the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's opening and closing braces around the call to
          // CreateRealAccount.fromJson.
          0 -> _createRealAccount = CreateRealAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateRealAccountMutation.Data(
        createRealAccount = _createRealAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRealAccountMutation.Data) {
      writer.name("createRealAccount")
      CreateRealAccount.obj().nullable().toJson(writer, customScalarAdapters, value.createRealAccount)
    }
  }

  object CreateRealAccount : Adapter<CreateRealAccountMutation.CreateRealAccount> {
    /**
     * For example, a "leverage" key gives index 3, which the when branch reads with
     * NullableIntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "platform", "currency", "leverage", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRealAccountMutation.CreateRealAccount {
      // Each field starts as null, so a key missing from the response yields a null property
      // rather than an error.
      var _uuid: String? = null
      var _platform: String? = null
      var _currency: String? = null
      var _leverage: Int? = null
      var _type: AccountType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum goes through AccountType_ResponseAdapter, wrapped in nullable() so that a
          // JSON null becomes a null type.
          4 -> _type = AccountType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateRealAccountMutation.CreateRealAccount(
        uuid = _uuid,
        platform = _platform,
        currency = _currency,
        leverage = _leverage,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRealAccountMutation.CreateRealAccount) {
      // Writes every key, including those whose value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)

      writer.name("type")
      AccountType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
