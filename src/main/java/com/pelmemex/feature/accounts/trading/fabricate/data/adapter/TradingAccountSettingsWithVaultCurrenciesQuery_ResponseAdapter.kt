/*
 * Converts the GraphQL response of TradingAccountSettingsWithVaultCurrenciesQuery between JSON and
 * its nested Kotlin model, with one Adapter object for each model level. Data reads the top field
 * and hands the nested object to TradingAccountSettingsWithPlatform, which passes its parts to
 * AccountType, DefaultConfigs and VaultCurrency; AccountType in turn passes its nested object to
 * Defaults. Each fromJson loops over selectName against its RESPONSE_NAMES, fills local nullable
 * variables, and builds the model when the loop ends, so any field that is absent stays null. Each
 * toJson writes every field in RESPONSE_NAMES order and writes null values through the nullable
 * wrappers.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsWithVaultCurrenciesQuery

object TradingAccountSettingsWithVaultCurrenciesQuery_ResponseAdapter {
  /**
   * Root adapter; fromJson and toJson handle only the fields and never open or close an object
   * themselves, so the surrounding braces must come from the caller.
   */
  object Data : Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithVaultCurrenciesQuery.Data {
      var _tradingAccountSettingsWithPlatform:
          TradingAccountSettingsWithVaultCurrenciesQuery.TradingAccountSettingsWithPlatform? = null

      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so branch numbers
        // must follow that list's order; a new field needs both an appended name and a branch with
        // the next index. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read the braces of the nested JSON object, and
          // nullable() turns a JSON null here into a null field instead of a parse failure.
          0 -> _tradingAccountSettingsWithPlatform =
              TradingAccountSettingsWithPlatform.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the model gets null, just as with an explicit JSON null.
      return TradingAccountSettingsWithVaultCurrenciesQuery.Data(
        _tradingAccountSettingsWithPlatform
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithVaultCurrenciesQuery.Data
    ) {
      writer.name("tradingAccountSettingsWithPlatform")
      // A null value is written as JSON null, so the key is always present in the output.
      TradingAccountSettingsWithPlatform.obj().nullable().toJson(writer, customScalarAdapters, value.tradingAccountSettingsWithPlatform)
    }

    /**
     * Keep in step with fromJson: index 0 is this single field.
     */
    val RESPONSE_NAMES: List<String> = listOf("tradingAccountSettingsWithPlatform")
  }

  object TradingAccountSettingsWithPlatform :
      Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.TradingAccountSettingsWithPlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithVaultCurrenciesQuery.TradingAccountSettingsWithPlatform {
      var _accountTypes:
          List<TradingAccountSettingsWithVaultCurrenciesQuery.AccountType?>? = null
      var _defaultConfigs:
          TradingAccountSettingsWithVaultCurrenciesQuery.DefaultConfigs? = null
      var _vaultCurrencies:
          List<TradingAccountSettingsWithVaultCurrenciesQuery.VaultCurrency?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two nullable() layers differ: the inner one allows null elements and the outer one
          // allows a null array. For example, "accountTypes": [null, {...}] gives a two-element
          // list whose first entry is null, while "accountTypes": null gives a null list.
          0 -> _accountTypes =
              AccountType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _defaultConfigs =
              DefaultConfigs.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same two-layer handling as accountTypes, so a null array and null entries are both
          // kept.
          2 -> _vaultCurrencies =
              VaultCurrency.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithVaultCurrenciesQuery.TradingAccountSettingsWithPlatform(
        _accountTypes,
        _defaultConfigs,
        _vaultCurrencies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithVaultCurrenciesQuery.TradingAccountSettingsWithPlatform
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each key is written even when
      // its value is null.
      writer.name("accountTypes")
      AccountType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.accountTypes)
      writer.name("defaultConfigs")
      DefaultConfigs.obj().nullable().toJson(writer, customScalarAdapters, value.defaultConfigs)
      writer.name("vaultCurrencies")
      VaultCurrency.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vaultCurrencies)
    }

    /**
     * The order here fixes the indices 0, 1 and 2 used by the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountTypes", "defaultConfigs", "vaultCurrencies")
  }

  object AccountType :
      Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.AccountType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithVaultCurrenciesQuery.AccountType {
      var _accountType: String? = null
      var _defaults: TradingAccountSettingsWithVaultCurrenciesQuery.Defaults? = null
      var _leverages: List<Int?>? = null
      var _platform: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null and yields null. A missing key also leaves
          // the variable null.
          0 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // defaults is a nested JSON object and is read through its own adapter.
          1 -> _defaults = Defaults.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads an array of possibly null ints, so [1, null, 100] becomes listOf(1, null, 100),
          // and a JSON null for the whole field gives a null list.
          2 -> _leverages = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same nullable handling as accountType.
          3 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithVaultCurrenciesQuery.AccountType(
        _accountType,
        _defaults,
        _leverages,
        _platform
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithVaultCurrenciesQuery.AccountType
    ) {
      // Keys follow the RESPONSE_NAMES order; null strings and a null list still produce their
      // keys with a JSON null value.
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("defaults")
      Defaults.obj().nullable().toJson(writer, customScalarAdapters, value.defaults)
      writer.name("leverages")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.leverages)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }

    /**
     * Positions here must match branches 0 to 3 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountType", "defaults", "leverages", "platform")
  }

  object Defaults :
      Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.Defaults> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithVaultCurrenciesQuery.Defaults {
      var _leverage: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null leverage gives null here, and a missing key also leaves it null.
          0 -> _leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithVaultCurrenciesQuery.Defaults(
        _leverage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithVaultCurrenciesQuery.Defaults
    ) {
      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)
    }

    val RESPONSE_NAMES: List<String> = listOf("leverage")
  }

  /**
   * As in AccountType, all three strings use NullableStringAdapter, so JSON null is accepted for
   * each one.
   */
  object DefaultConfigs :
      Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.DefaultConfigs> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithVaultCurrenciesQuery.DefaultConfigs {
      var _accountType: String? = null
      var _currency: String? = null
      var _platform: String? = null

      while (true) {
        // Branches 0, 1 and 2 follow the order accountType, currency, platform in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithVaultCurrenciesQuery.DefaultConfigs(
        _accountType,
        _currency,
        _platform
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithVaultCurrenciesQuery.DefaultConfigs
    ) {
      // The output always carries all three keys, nulls included.
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }

    val RESPONSE_NAMES: List<String> = listOf("accountType", "currency", "platform")
  }

  /**
   * Handles one element of the vaultCurrencies array; the list() and nullable() wrappers in
   * TradingAccountSettingsWithPlatform deal with the array itself and with null entries.
   */
  object VaultCurrency :
      Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.VaultCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithVaultCurrenciesQuery.VaultCurrency {
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent key both give a VaultCurrency whose key is null.
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithVaultCurrenciesQuery.VaultCurrency(
        _key
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithVaultCurrenciesQuery.VaultCurrency
    ) {
      // The key field is written even when its value is null.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    val RESPONSE_NAMES: List<String> = listOf("key")
  }
}
