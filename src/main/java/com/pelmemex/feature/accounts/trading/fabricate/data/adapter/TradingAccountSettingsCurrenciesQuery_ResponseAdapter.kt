/*
 * Converts the currencies settings query response between JSON and Kotlin models in three nested
 * levels. Data reads the top-level object, TradingAccountSettingsWithPlatform reads its
 * vaultCurrencies array, and VaultCurrency reads the key string of each array element. Each reader
 * loops on selectName against its RESPONSE_NAMES list and stops at any unlisted result, leaving
 * absent fields null. Each writer emits its one key, even when the value is null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsCurrenciesQuery

object TradingAccountSettingsCurrenciesQuery_ResponseAdapter {

  object Data : Adapter<TradingAccountSettingsCurrenciesQuery.Data> {
    /**
     * The JSON key is tradingAccountSettingsWithPlatform, but the model type it fills is
     * TradingAccountSettings. The adapter object between them is named after the key.
     */
    val RESPONSE_NAMES: List<String> = listOf("tradingAccountSettingsWithPlatform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsCurrenciesQuery.Data {
      var _tradingAccountSettingsWithPlatform: TradingAccountSettingsCurrenciesQuery.TradingAccountSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, and obj() consumes the braces of a
          // present object.
          0 -> _tradingAccountSettingsWithPlatform = TradingAccountSettingsWithPlatform.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsCurrenciesQuery.Data(
        tradingAccountSettingsWithPlatform = _tradingAccountSettingsWithPlatform
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsCurrenciesQuery.Data) {
      writer.name("tradingAccountSettingsWithPlatform")
      TradingAccountSettingsWithPlatform.obj().nullable().toJson(writer, customScalarAdapters, value.tradingAccountSettingsWithPlatform)
    }
  }

  object TradingAccountSettingsWithPlatform : Adapter<TradingAccountSettingsCurrenciesQuery.TradingAccountSettings> {
    val RESPONSE_NAMES: List<String> = listOf("vaultCurrencies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsCurrenciesQuery.TradingAccountSettings {
      // Both the list and each of its elements may be null, which matches the adapter chain used
      // to fill it.
      var _vaultCurrencies: List<TradingAccountSettingsCurrenciesQuery.VaultCurrency?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj() parses one element object, nullable() allows
          // a null element, list() applies that to every array entry, and the outer nullable()
          // allows the whole array to be null. For example, [{"key":"A"}, null] becomes a
          // two-entry list holding VaultCurrency(key = "A") and null.
          0 -> _vaultCurrencies = VaultCurrency.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsCurrenciesQuery.TradingAccountSettings(
        vaultCurrencies = _vaultCurrencies
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsCurrenciesQuery.TradingAccountSettings) {
      writer.name("vaultCurrencies")
      // Uses the same adapter chain as fromJson, so a list written here reads back with the same
      // shape, null entries included.
      VaultCurrency.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vaultCurrencies)
    }
  }

  object VaultCurrency : Adapter<TradingAccountSettingsCurrenciesQuery.VaultCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsCurrenciesQuery.VaultCurrency {
      // An element object with no key, or with a null key, yields VaultCurrency(key = null).
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsCurrenciesQuery.VaultCurrency(
        key = _key
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsCurrenciesQuery.VaultCurrency) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
