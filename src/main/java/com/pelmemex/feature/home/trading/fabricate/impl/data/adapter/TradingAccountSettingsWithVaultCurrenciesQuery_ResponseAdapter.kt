/*
 * Reads and writes the JSON of one GraphQL response as typed Query models, with one adapter object
 * per selection. Data is the root and passes its only field to TradingAccountSettingsWithPlatform.
 * That adapter fills a list of AccountType, a DefaultConfigs and a list of VaultCurrency, and each
 * AccountType in turn uses Defaults and a list of Currency. Every fromJson loops over the field
 * names of the current object, stores each value by its index in RESPONSE_NAMES, then checks the
 * required fields and builds the model. Every toJson writes the same fields back in list order,
 * nulls included.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.pelmemex.feature.home.trading.fabricate.impl.data.TradingAccountSettingsWithVaultCurrenciesQuery
import unnamed.QueryAccountType
import unnamed.QueryCurrency
import unnamed.QueryDefaultConfigs
import unnamed.QueryDefaults
import unnamed.QueryTradingAccountSettingsWithPlatform
import unnamed.QueryVaultCurrency

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TradingAccountSettingsWithVaultCurrenciesQuery_ResponseAdapter {

  /**
   * Maps one account type entry: accountType and platform are required, while defaults, currencies
   * and leverages may be absent or null.
   */
  object AccountType : Adapter<QueryAccountType> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must follow this order; reordering the list without the branches would store values
     * in the wrong fields.
     */
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "accountType",
      "defaults",
      "currencies",
      "leverages",
      "platform",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryAccountType {
      var _accountType: kotlin.String? = null
      var _defaults: QueryDefaults? = null
      var _currencies: List<QueryCurrency?>? = null
      var _leverages: List<Int?>? = null
      var _platform: kotlin.String? = null
      // Each pass reads one name, and any result other than 0 to 4 ends the loop, so fields never
      // seen stay null. The wrapping ObjectAdapter opens and closes the JSON object, so this loop
      // only handles names and values.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaults = com.apollographql.apollo.api.ObjectAdapter(Defaults, false).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so [{"currency":"USD","minDeposit":100},
          // null] becomes a two-entry list whose second entry is null.
          2 -> _currencies = com.apollographql.apollo.api.ListAdapter(com.apollographql.apollo.api.ObjectAdapter(Currency, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          // Nulls are kept inside the list: [1, null, 100] becomes listOf(1, null, 100).
          3 -> _leverages = com.apollographql.apollo.api.ListAdapter(NullableIntAdapter).nullable().fromJson(reader, customScalarAdapters)
          4 -> _platform = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val accountType = _accountType
      // missingField throws and never returns, which is why accountType is treated as non-null
      // when the model is built below.
      if (accountType == null) {
        missingField(reader, "accountType")
      }
      val platform = _platform
      if (platform == null) {
        missingField(reader, "platform")
      }
      // The two checked values go in as non-null; the optional ones are passed on unchanged,
      // possibly null.
      return QueryAccountType(
        accountType = accountType,
        defaults = _defaults,
        currencies = _currencies,
        leverages = _leverages,
        platform = platform
      )
    }

    /**
     * Writes only names and values, since the caller's ObjectAdapter supplies the enclosing
     * object; null defaults, currencies or leverages are written as explicit nulls rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryAccountType) {
      writer.name("accountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("defaults")
      com.apollographql.apollo.api.ObjectAdapter(Defaults, false).nullable().toJson(writer, customScalarAdapters, value.defaults)

      writer.name("currencies")
      com.apollographql.apollo.api.ListAdapter(com.apollographql.apollo.api.ObjectAdapter(Currency, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.currencies)

      writer.name("leverages")
      com.apollographql.apollo.api.ListAdapter(NullableIntAdapter).nullable().toJson(writer, customScalarAdapters, value.leverages)

      writer.name("platform")
      StringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }

  /**
   * Maps one currency entry of an account type; both fields are required.
   */
  object Currency : Adapter<QueryCurrency> {
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "currency",
      "minDeposit",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryCurrency {
      var _currency: kotlin.String? = null
      var _minDeposit: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minDeposit = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val currency = _currency
      if (currency == null) {
        missingField(reader, "currency")
      }
      val minDeposit = _minDeposit
      // An object such as {"currency":"USD"} with no minDeposit fails here instead of producing a
      // partial QueryCurrency.
      if (minDeposit == null) {
        missingField(reader, "minDeposit")
      }
      return QueryCurrency(
        currency = currency,
        minDeposit = minDeposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryCurrency) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("minDeposit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minDeposit)
    }
  }

  /**
   * Root adapter for the response data object.
   */
  object Data : Adapter<TradingAccountSettingsWithVaultCurrenciesQuery.Data> {
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "tradingAccountSettingsWithPlatform",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithVaultCurrenciesQuery.Data {
      var _tradingAccountSettingsWithPlatform: QueryTradingAccountSettingsWithPlatform? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The root field is nullable, so an absent or null tradingAccountSettingsWithPlatform
          // yields Data with a null field and no error.
          0 -> _tradingAccountSettingsWithPlatform = com.apollographql.apollo.api.ObjectAdapter(TradingAccountSettingsWithPlatform, false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithVaultCurrenciesQuery.Data(
        tradingAccountSettingsWithPlatform = _tradingAccountSettingsWithPlatform
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TradingAccountSettingsWithVaultCurrenciesQuery.Data) {
      writer.name("tradingAccountSettingsWithPlatform")
      com.apollographql.apollo.api.ObjectAdapter(TradingAccountSettingsWithPlatform, false).nullable().toJson(writer, customScalarAdapters, value.tradingAccountSettingsWithPlatform)
    }
  }

  /**
   * Every field here is optional, and a name that never appears simply stays null.
   */
  object DefaultConfigs : Adapter<QueryDefaultConfigs> {
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "accountType",
      "currency",
      "platform",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryDefaultConfigs {
      var _accountType: kotlin.String? = null
      var _currency: kotlin.String? = null
      var _platform: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryDefaultConfigs(
        accountType = _accountType,
        currency = _currency,
        platform = _platform
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryDefaultConfigs) {
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }

  /**
   * Reads the default leverage, which may be absent or null.
   */
  object Defaults : Adapter<QueryDefaults> {
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "leverage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryDefaults {
      var _leverage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryDefaults(
        leverage = _leverage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryDefaults) {
      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)
    }
  }

  object TradingAccountSettingsWithPlatform : Adapter<QueryTradingAccountSettingsWithPlatform> {
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "accountTypes",
      "defaultConfigs",
      "vaultCurrencies",
    )

    /**
     * None of the three sections is required, so an empty object gives a model whose three fields
     * are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryTradingAccountSettingsWithPlatform {
      var _accountTypes: List<QueryAccountType?>? = null
      var _defaultConfigs: QueryDefaultConfigs? = null
      var _vaultCurrencies: List<QueryVaultCurrency?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list entry goes through the AccountType adapter above, so a missing accountType
          // or platform inside any single entry fails the whole response.
          0 -> _accountTypes = com.apollographql.apollo.api.ListAdapter(com.apollographql.apollo.api.ObjectAdapter(AccountType, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          1 -> _defaultConfigs = com.apollographql.apollo.api.ObjectAdapter(DefaultConfigs, false).nullable().fromJson(reader, customScalarAdapters)
          2 -> _vaultCurrencies = com.apollographql.apollo.api.ListAdapter(com.apollographql.apollo.api.ObjectAdapter(VaultCurrency, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryTradingAccountSettingsWithPlatform(
        accountTypes = _accountTypes,
        defaultConfigs = _defaultConfigs,
        vaultCurrencies = _vaultCurrencies
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so reading the output back sends each value to
     * the same branch it came from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryTradingAccountSettingsWithPlatform) {
      writer.name("accountTypes")
      com.apollographql.apollo.api.ListAdapter(com.apollographql.apollo.api.ObjectAdapter(AccountType, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.accountTypes)

      writer.name("defaultConfigs")
      com.apollographql.apollo.api.ObjectAdapter(DefaultConfigs, false).nullable().toJson(writer, customScalarAdapters, value.defaultConfigs)

      writer.name("vaultCurrencies")
      com.apollographql.apollo.api.ListAdapter(com.apollographql.apollo.api.ObjectAdapter(VaultCurrency, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.vaultCurrencies)
    }
  }

  /**
   * Holds only a nullable key, so an entry {} becomes a QueryVaultCurrency with a null key.
   */
  object VaultCurrency : Adapter<QueryVaultCurrency> {
    val RESPONSE_NAMES = listOf<kotlin.String>(
      "key",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryVaultCurrency {
      var _key: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QueryVaultCurrency(
        key = _key
      )
    }

    /**
     * A null key is written as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QueryVaultCurrency) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
