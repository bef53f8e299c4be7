/*
 * Converts the JSON reply of the vault-currency query to
 * TradingAccountSettingsCurrenciesQuery.Data and back, through three nested adapters. Data reads
 * tradingAccountSettingsWithPlatform. TradingAccountSettingsWithPlatform reads the vaultCurrencies
 * array. VaultCurrency reads each element's key. Every level can be null, so none of the adapters
 * throws for a missing field. For example, {"vaultCurrencies":[{"key":"A"},null]} gives a two-item
 * list whose second entry is null.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.change_currency.impl.data.TradingAccountSettingsCurrenciesQuery
import unnamed.TradingAccountSettingsWithPlatformModel
import unnamed.VaultCurrencyModel

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "ClassName",
    "UNUSED_EXPRESSION", "LocalVariableName")
internal object TradingAccountSettingsCurrenciesQuery_ResponseAdapter {
  internal object Data : Adapter<TradingAccountSettingsCurrenciesQuery.Data> {
    /**
     * Index 0 here selects the only when branch below; the name must match the query document.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tradingAccountSettingsWithPlatform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsCurrenciesQuery.Data {
      var tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatformModel? = null

      // Loops until selectName gives an index other than 0. A reply without the key leaves the
      // field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object, and nullable() turns a JSON null into null
          // without reading further.
          0 ->
              tradingAccountSettingsWithPlatform =
              TradingAccountSettingsWithPlatform.obj().nullable().fromJson(reader,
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
      `value`: TradingAccountSettingsCurrenciesQuery.Data,
    ) {
      // The key is always written, with a null value when the model field is null.
      writer.name("tradingAccountSettingsWithPlatform")
      TradingAccountSettingsWithPlatform.obj().nullable().toJson(writer, customScalarAdapters,
          value.tradingAccountSettingsWithPlatform)
    }
  }

  internal object TradingAccountSettingsWithPlatform : Adapter<TradingAccountSettingsWithPlatformModel> {
    public val RESPONSE_NAMES: List<String> = listOf("vaultCurrencies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountSettingsWithPlatformModel {
      // The list itself and each element can be null, because both types are nullable.
      var vaultCurrencies: List<VaultCurrencyModel?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj() reads one element object, the inner
          // nullable() allows null elements, list() reads the array, and the outer nullable()
          // allows the whole array to be null.
          0 ->
              vaultCurrencies =
              VaultCurrency.obj().nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformModel(
        vaultCurrencies = vaultCurrencies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithPlatformModel,
    ) {
      writer.name("vaultCurrencies")
      // Uses the same wrapper chain as fromJson, so a null list is written as null and null
      // elements stay null inside the array.
      VaultCurrency.obj().nullable().list().nullable().toJson(writer,
              customScalarAdapters, value.vaultCurrencies)
    }
  }

  internal object VaultCurrency : Adapter<VaultCurrencyModel> {
    /**
     * There is only one name, so any index other than 0 ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VaultCurrencyModel {
      // Stays null if the element object has no key field, as in {} giving VaultCurrencyModel(key
      // = null).
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, so {"key": null} and {} produce the
          // same model.
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VaultCurrencyModel(
        key = key
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VaultCurrencyModel,
    ) {
      writer.name("key")
      // Writes the key even when it is null, so every element in the output has a key field.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
