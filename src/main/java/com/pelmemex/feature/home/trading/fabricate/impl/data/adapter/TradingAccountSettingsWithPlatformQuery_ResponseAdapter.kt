/*
 * Converts the trading-account-settings GraphQL response between JSON and its data classes, with
 * one nested adapter object per response type. Data.fromJson reads the single top-level field and
 * hands that object to TradingAccountSettingsWithPlatform. That adapter sends each accountTypes
 * entry to AccountType and the defaultConfigs object to DefaultConfigs, and AccountType in turn
 * uses Currency and Defaults. Every fromJson fills local nullable slots in a selectName loop, then
 * builds the data class, and toJson walks the same tree in the same field order.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.home.trading.fabricate.impl.data.TradingAccountSettingsWithPlatformQuery
import unnamed.AccountTypeData
import unnamed.Adapters
import unnamed.AdapterReader
import unnamed.CurrencyData
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.DefaultConfigsData
import unnamed.DefaultsData
import unnamed.FieldErrors
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.TradingAccountSettingsWithPlatformData

object TradingAccountSettingsWithPlatformQuery_ResponseAdapter {
  object Data : ResponseAdapter<TradingAccountSettingsWithPlatformQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tradingAccountSettingsWithPlatform"
    )

    /**
     * A response without the field, or with it set to null, leaves
     * tradingAccountSettingsWithPlatform as null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.Data {
      var tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatformData? = null
      loop@ while (true) {
        // Any result other than a listed index ends the loop, so the loop runs until the reader
        // reports no further name it recognises.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tradingAccountSettingsWithPlatform = AdapterReader.readNullableObject(Adapters.obj(TradingAccountSettingsWithPlatform), reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TradingAccountSettingsWithPlatformQuery.Data(
        tradingAccountSettingsWithPlatform = tradingAccountSettingsWithPlatform
      )
    }

    /**
     * Writes only the name/value pairs and no object braces, so the caller must open and close the
     * enclosing JSON object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithPlatformQuery.Data,
    ) {
      writer.name("tradingAccountSettingsWithPlatform")
      NullableAdapter(Adapters.obj(TradingAccountSettingsWithPlatform)).toJson(writer, customScalarAdapters, value.tradingAccountSettingsWithPlatform)
    }
  }

  object TradingAccountSettingsWithPlatform : ResponseAdapter<TradingAccountSettingsWithPlatformData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accountTypes",
      "defaultConfigs"
    )

    /**
     * Both fields are optional, and so are the entries inside accountTypes. For example,
     * "accountTypes": [null, {...}] produces a two-element list whose first element is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformData {
      var accountTypes: List<AccountTypeData?>? = null
      var defaultConfigs: DefaultConfigsData? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Three layers of nullability apply here: the list itself, each element, and the
          // element's fields, which AccountType reads.
          0 -> accountTypes = JsonListReader.readNullableList(ListAdapter(NullableAdapter(Adapters.obj(AccountType))), reader, customScalarAdapters)
          1 -> defaultConfigs = AdapterReader.readNullableObject(Adapters.obj(DefaultConfigs), reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TradingAccountSettingsWithPlatformData(
        accountTypes = accountTypes,
        defaultConfigs = defaultConfigs
      )
    }

    /**
     * The writer mirrors fromJson: the same adapter chains are wrapped in NullableAdapter, so a
     * null list or a null element is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountSettingsWithPlatformData,
    ) {
      writer.name("accountTypes")
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(AccountType)))).toJson(writer, customScalarAdapters, value.accountTypes)
      writer.name("defaultConfigs")
      NullableAdapter(Adapters.obj(DefaultConfigs)).toJson(writer, customScalarAdapters, value.defaultConfigs)
    }
  }

  object AccountType : ResponseAdapter<AccountTypeData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accountType",
      "accountTypeName",
      "currencies",
      "defaults",
      "leverages",
      "platform"
    )

    /**
     * Reads one account type. Three scalar fields are required, while the nested collections and
     * defaults may be absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTypeData {
      var accountType: String? = null
      var accountTypeName: String? = null
      var currencies: List<CurrencyData?>? = null
      var defaults: DefaultsData? = null
      var leverages: List<Int?>? = null
      var platform: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountTypeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currencies = JsonListReader.readNullableList(ListAdapter(NullableAdapter(Adapters.obj(Currency))), reader, customScalarAdapters)
          3 -> defaults = AdapterReader.readNullableObject(Adapters.obj(Defaults), reader, customScalarAdapters)
          // A name of "leverages" selects index 4, so a value such as [100, null, 500] becomes
          // List<Int?> with the null kept.
          4 -> leverages = JsonListReader.readNullableList(Adapters.list(Adapters.NullableIntAdapter), reader, customScalarAdapters)
          5 -> platform = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // When accountType, accountTypeName or platform never appeared, or was read as null, the
      // value falls back to FieldErrors.missingField, which receives the field name.
      return AccountTypeData(
        accountType = accountType ?: FieldErrors.missingField(reader, "accountType"),
        accountTypeName = accountTypeName ?: FieldErrors.missingField(reader, "accountTypeName"),
        currencies = currencies,
        defaults = defaults,
        leverages = leverages,
        platform = platform ?: FieldErrors.missingField(reader, "platform")
      )
    }

    /**
     * The required strings are written with the non-null StringAdapter, which matches the non-null
     * fields that fromJson enforces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountTypeData,
    ) {
      writer.name("accountType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("accountTypeName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountTypeName)
      writer.name("currencies")
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(Currency)))).toJson(writer, customScalarAdapters, value.currencies)
      writer.name("defaults")
      NullableAdapter(Adapters.obj(Defaults)).toJson(writer, customScalarAdapters, value.defaults)
      writer.name("leverages")
      NullableAdapter(Adapters.list(Adapters.NullableIntAdapter)).toJson(writer, customScalarAdapters, value.leverages)
      writer.name("platform")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }

  /**
   * Reads the preselected account type, currency and platform. All three are nullable strings, so
   * missing keys give null instead of an error.
   */
  object DefaultConfigs : ResponseAdapter<DefaultConfigsData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accountType",
      "currency",
      "platform"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultConfigsData {
      var accountType: String? = null
      var currency: String? = null
      var platform: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> platform = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is checked here, so an empty JSON object produces DefaultConfigsData with all
      // three values null.
      return DefaultConfigsData(
        accountType = accountType,
        currency = currency,
        platform = platform
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DefaultConfigsData,
    ) {
      writer.name("accountType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("currency")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("platform")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }

  /**
   * Reads one deposit currency. Both of its fields are required.
   */
  object Currency : ResponseAdapter<CurrencyData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "minDeposit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyData {
      var currency: String? = null
      var minDeposit: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minDeposit = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // minDeposit uses the non-null IntAdapter, and a missing value falls back to
      // FieldErrors.missingField just as a missing currency does.
      return CurrencyData(
        currency = currency ?: FieldErrors.missingField(reader, "currency"),
        minDeposit = minDeposit ?: FieldErrors.missingField(reader, "minDeposit")
      )
    }

    /**
     * Field order matches RESPONSE_NAMES, so a fromJson/toJson round trip keeps the keys in the
     * same order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrencyData,
    ) {
      writer.name("currency")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("minDeposit")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.minDeposit)
    }
  }

  /**
   * Holds the default leverage for an account type. Its one field is nullable, so an empty object
   * is accepted.
   */
  object Defaults : ResponseAdapter<DefaultsData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "leverage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultsData {
      var leverage: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave leverage as null, and fromJson does not tell
          // the two apart.
          0 -> leverage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DefaultsData(
        leverage = leverage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DefaultsData,
    ) {
      // A null leverage is written as an explicit "leverage": null, never as an omitted key.
      writer.name("leverage")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)
    }
  }
}
