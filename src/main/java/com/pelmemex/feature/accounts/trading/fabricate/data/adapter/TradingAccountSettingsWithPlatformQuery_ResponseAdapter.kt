/*
 * Converts the JSON response of TradingAccountSettingsWithPlatformQuery to and from its nested
 * Kotlin model classes, with one adapter object per level. Reading starts at Data, which passes
 * the tradingAccountSettingsWithPlatform object to TradingAccountSettingsWithPlatform. That
 * adapter reads a list of AccountType entries and a DefaultConfigs object, and each AccountType in
 * turn reads a list of Currency entries and a Defaults object. Every field is nullable, so a key
 * missing from the JSON leaves its value null rather than failing. Each fromJson and toJson
 * handles only the fields inside an object, and the surrounding braces come from the obj() wrapper
 * that its parent applies.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsWithPlatformQuery

object TradingAccountSettingsWithPlatformQuery_ResponseAdapter {

  /**
   * Reads and writes one entry of an account type's currencies list as a Currency2 holding a
   * currency string and an integer minDeposit.
   */
  object Currency : Adapter<TradingAccountSettingsWithPlatformQuery.Currency2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.Currency2 {
      var currency: String? = null
      var minDeposit: Int? = null
      while (true) {
        // selectName yields the position of the next key in RESPONSE_NAMES, so branch 0 must stay
        // paired with "currency" and branch 1 with "minDeposit". Any other result ends the loop,
        // and the object is built from whatever was read, with unread fields left null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minDeposit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformQuery.Currency2(
        currency = currency,
        minDeposit = minDeposit
      )
    }

    /**
     * Writes both keys every time, emitting a JSON null for a null field instead of leaving the
     * key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery.Currency2) {
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("minDeposit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minDeposit)
    }

    /**
     * The order of these names fixes the indexes matched in fromJson, so reordering or inserting a
     * name means renumbering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "minDeposit"
    )
  }

  /**
   * Reads and writes one account type: two strings, a currencies list, a Defaults object, a
   * leverages list and a platform string.
   */
  object AccountType : Adapter<TradingAccountSettingsWithPlatformQuery.AccountType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.AccountType {
      var accountType: String? = null
      var accountTypeName: String? = null
      var currencies: List<TradingAccountSettingsWithPlatformQuery.Currency2?>? = null
      var defaults: TradingAccountSettingsWithPlatformQuery.Defaults? = null
      var leverages: List<Int?>? = null
      var platform: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountTypeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters compose from the inside out: obj() reads one braced Currency object,
          // nullable() lets an entry be null, list() reads the array, and the outer nullable()
          // lets the whole key be null. For example, [null, {"currency":"X","minDeposit":10}]
          // gives a two-element list whose first element is null.
          2 -> currencies = Currency.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> defaults = Defaults.obj().nullable().fromJson(reader, customScalarAdapters)
          // Leverages are plain integers, so no obj() wrapper is needed, and [1, null] becomes
          // listOf(1, null).
          4 -> leverages = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformQuery.AccountType(
        accountType = accountType,
        accountTypeName = accountTypeName,
        currencies = currencies,
        defaults = defaults,
        leverages = leverages,
        platform = platform
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES and through the same adapter chains
     * used for reading, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery.AccountType) {
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("accountTypeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountTypeName)

      writer.name("currencies")
      Currency.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.currencies)

      writer.name("defaults")
      Defaults.obj().nullable().toJson(writer, customScalarAdapters, value.defaults)

      writer.name("leverages")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.leverages)

      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "accountType",
      "accountTypeName",
      "currencies",
      "defaults",
      "leverages",
      "platform"
    )
  }

  /**
   * Holds only the default leverage of an account type, and an object with no leverage key gives
   * Defaults(leverage = null).
   */
  object Defaults : Adapter<TradingAccountSettingsWithPlatformQuery.Defaults> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.Defaults {
      var leverage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformQuery.Defaults(
        leverage = leverage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery.Defaults) {
      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "leverage"
    )
  }

  /**
   * Reads and writes the top-level default choice of account type, currency and platform, each as
   * a nullable string.
   */
  object DefaultConfigs : Adapter<TradingAccountSettingsWithPlatformQuery.DefaultConfigs> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.DefaultConfigs {
      var accountType: String? = null
      var currency: String? = null
      var platform: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformQuery.DefaultConfigs(
        accountType = accountType,
        currency = currency,
        platform = platform
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery.DefaultConfigs) {
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "accountType",
      "currency",
      "platform"
    )
  }

  /**
   * Middle level of the response, joining the list of AccountType entries with the single
   * DefaultConfigs object.
   */
  object TradingAccountSettingsWithPlatform : Adapter<TradingAccountSettingsWithPlatformQuery.TradingAccountSettingsWithPlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.TradingAccountSettingsWithPlatform {
      var accountTypes: List<TradingAccountSettingsWithPlatformQuery.AccountType?>? = null
      var defaultConfigs: TradingAccountSettingsWithPlatformQuery.DefaultConfigs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each AccountType entry goes through the same obj, nullable, list, nullable chain as
          // currencies, so the list and any entry in it may be null.
          0 -> accountTypes = AccountType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> defaultConfigs = DefaultConfigs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformQuery.TradingAccountSettingsWithPlatform(
        accountTypes = accountTypes,
        defaultConfigs = defaultConfigs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery.TradingAccountSettingsWithPlatform) {
      writer.name("accountTypes")
      AccountType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.accountTypes)

      writer.name("defaultConfigs")
      DefaultConfigs.obj().nullable().toJson(writer, customScalarAdapters, value.defaultConfigs)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "accountTypes",
      "defaultConfigs"
    )
  }

  /**
   * Root of the response. Data carries the one field tradingAccountSettingsWithPlatform, which is
   * null when the key is absent or null.
   */
  object Data : Adapter<TradingAccountSettingsWithPlatformQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery.Data {
      var tradingAccountSettingsWithPlatform: TradingAccountSettingsWithPlatformQuery.TradingAccountSettingsWithPlatform? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tradingAccountSettingsWithPlatform = TradingAccountSettingsWithPlatform.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountSettingsWithPlatformQuery.Data(
        tradingAccountSettingsWithPlatform = tradingAccountSettingsWithPlatform
      )
    }

    /**
     * Writes the key even when the value is null, so a missing result appears as an explicit JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery.Data) {
      writer.name("tradingAccountSettingsWithPlatform")
      TradingAccountSettingsWithPlatform.obj().nullable().toJson(writer, customScalarAdapters, value.tradingAccountSettingsWithPlatform)
    }

    /**
     * With a single name, selectName returns 0 only for the tradingAccountSettingsWithPlatform
     * key.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tradingAccountSettingsWithPlatform"
    )
  }
}
