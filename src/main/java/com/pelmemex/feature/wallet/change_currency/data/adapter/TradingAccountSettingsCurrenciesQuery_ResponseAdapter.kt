/*
 * Converts the TradingAccountSettingsCurrencies response between JSON and the nested Data,
 * TradingAccountSettingsWithPlatform and VaultCurrency classes. Control passes downward:
 * Data.fromJson reads "tradingAccountSettingsWithPlatform" and hands that object to
 * TradingAccountSettingsWithPlatform.fromJson. That adapter reads the "vaultCurrencies" array and
 * calls VaultCurrency.fromJson for each non-null element. Every adapter uses the same selectName
 * loop over its one-entry RESPONSE_NAMES and stops at any other index. Missing fields therefore
 * end up null rather than raising an error, because no field here is required. The toJson methods
 * mirror this, writing each field under its own name.
 */
package com.pelmemex.feature.wallet.change_currency.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.wallet.change_currency.data.TradingAccountSettingsCurrenciesQuery

object TradingAccountSettingsCurrenciesQuery_ResponseAdapter {
  object Data : Adapter<TradingAccountSettingsCurrenciesQuery.Data> {
    /**
     * The single name gets index 0 from selectName, which is the only branch that assigns a value.
     */
    val RESPONSE_NAMES: List<String> = listOf("tradingAccountSettingsWithPlatform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsCurrenciesQuery.Data {
      var tradingAccountSettingsWithPlatform: TradingAccountSettingsCurrenciesQuery.TradingAccountSettingsWithPlatform? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object, and nullable() maps a JSON null to a Data with a null
          // settings field.
          0 -> tradingAccountSettingsWithPlatform = TradingAccountSettingsWithPlatform.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TradingAccountSettingsCurrenciesQuery.Data(
        tradingAccountSettingsWithPlatform = tradingAccountSettingsWithPlatform
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountSettingsCurrenciesQuery.Data,
    ) {
      writer.name("tradingAccountSettingsWithPlatform")
      // A null settings value is written as JSON null through the same adapter chain used for
      // reading.
      TradingAccountSettingsWithPlatform.obj().nullable().toJson(writer,
          customScalarAdapters, value.tradingAccountSettingsWithPlatform)
    }
  }

  object TradingAccountSettingsWithPlatform :
      Adapter<TradingAccountSettingsCurrenciesQuery.TradingAccountSettingsWithPlatform> {
    val RESPONSE_NAMES: List<String> = listOf("vaultCurrencies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsCurrenciesQuery.TradingAccountSettingsWithPlatform {
      var vaultCurrencies: List<TradingAccountSettingsCurrenciesQuery.VaultCurrency?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: obj() reads one currency object, the inner nullable() allows
          // null elements, list() reads the array, and the outer nullable() allows a null array.
          // For example, [{"key":"EUR"}, null] gives a list of VaultCurrency("EUR") and null.
          0 -> vaultCurrencies = VaultCurrency.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TradingAccountSettingsCurrenciesQuery.TradingAccountSettingsWithPlatform(
        vaultCurrencies = vaultCurrencies
      )
    }

    /**
     * Writes with the same four-step chain, so null elements and a null list round-trip as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountSettingsCurrenciesQuery.TradingAccountSettingsWithPlatform,
    ) {
      writer.name("vaultCurrencies")
      VaultCurrency.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.vaultCurrencies)
    }
  }

  object VaultCurrency : Adapter<TradingAccountSettingsCurrenciesQuery.VaultCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsCurrenciesQuery.VaultCurrency {
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null key, and an object without "key" also yields
          // null.
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TradingAccountSettingsCurrenciesQuery.VaultCurrency(
        key = key
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountSettingsCurrenciesQuery.VaultCurrency,
    ) {
      writer.name("key")
      // A null key is written as JSON null, not skipped.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
