/*
 * Turns the JSON reply of the trading-accounts query into nested data objects and writes them
 * back, in three layers that call each other from the outside in. Data reads the top-level
 * tradingAccountsWithStatus object, TradingAccountsWithStatus reads its tradingAccounts list, and
 * TradingAccount reads the eighteen scalar fields of each list entry. Every reader follows one
 * pattern: hold each field in a nullable local, let selectName match the next key against
 * RESPONSE_NAMES, store the value by index, stop on any other result, then build the object.
 * Fields the reply leaves out therefore stay null, and no field is required.
 */
package com.pelmemex.feature.home.trading.list.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.home.trading.list.impl.data.TradingAccountsWithStatusQuery
import unnamed.Adapters
import unnamed.AdapterReader
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.TradingAccountWithStatusData
import unnamed.TradingAccountsWithStatusData

object TradingAccountsWithStatusQuery_ResponseAdapter {
  object Data : ResponseAdapter<TradingAccountsWithStatusQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson's when, so adding or reordering
     * names must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf("tradingAccountsWithStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountsWithStatusQuery.Data {
      var _tradingAccountsWithStatus: TradingAccountsWithStatusData? = null
      while (true) {
        // Index 0 is the only accepted key; any other result from selectName ends the loop,
        // leaving _tradingAccountsWithStatus null if the key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tradingAccountsWithStatus = AdapterReader.read(Adapters.obj(TradingAccountsWithStatus), reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Data wraps whatever was read, so a reply with an empty top-level object gives
      // Data(tradingAccountsWithStatus = null).
      return TradingAccountsWithStatusQuery.Data(
        tradingAccountsWithStatus = _tradingAccountsWithStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountsWithStatusQuery.Data,
    ) {
      writer.name("tradingAccountsWithStatus")
      // The nested object is written by the same TradingAccountsWithStatus adapter that reads it,
      // and the NullableAdapter wrapper lets a null field be written.
      NullableAdapter(Adapters.obj(TradingAccountsWithStatus)).toJson(writer, customScalarAdapters,
          value.tradingAccountsWithStatus)
    }
  }

  object TradingAccountsWithStatus : ResponseAdapter<TradingAccountsWithStatusData> {
    val RESPONSE_NAMES: List<String> = listOf("tradingAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusData {
      var _tradingAccounts: List<TradingAccountWithStatusData?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is decoded by TradingAccount and may itself be null, so a reply like
          // [{...}, null] gives a two-element list whose second entry is null.
          0 -> _tradingAccounts = JsonListReader.read(ListAdapter(NullableAdapter(Adapters.obj(TradingAccount))),
              reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountsWithStatusData(
        tradingAccounts = _tradingAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountsWithStatusData,
    ) {
      writer.name("tradingAccounts")
      // The outer NullableAdapter writes a missing list as a null value; the inner NullableAdapter
      // does the same for each null element.
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(TradingAccount)))).toJson(writer, customScalarAdapters,
          value.tradingAccounts)
    }
  }

  object TradingAccount : ResponseAdapter<TradingAccountWithStatusData> {
    /**
     * Each name's position is its branch number in fromJson, for example leverage at index 8 feeds
     * _leverage; the list follows the same order as the fields in the query document.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "platform", "accountType", "login", "server",
        "freeMargin", "balance", "status", "leverage", "currency", "canResetPassword", "canChangeLeverage",
        "canDeposit", "availableLeverages", "minDepositAmount", "credit", "isBonusAdditionEligible",
        "isBonusDeductionEligible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountWithStatusData {
      var _uuid: String? = null
      var _platform: String? = null
      var _accountType: String? = null
      var _login: String? = null
      var _server: String? = null
      var _freeMargin: Double? = null
      var _balance: Double? = null
      var _status: String? = null
      var _leverage: Int? = null
      var _currency: String? = null
      var _canResetPassword: Boolean? = null
      var _canChangeLeverage: Boolean? = null
      var _canDeposit: Boolean? = null
      var _availableLeverages: List<Int?>? = null
      var _minDepositAmount: Int? = null
      var _credit: Double? = null
      var _isBonusAdditionEligible: Boolean? = null
      var _isBonusDeductionEligible: Boolean? = null
      // Trace for {"uuid":"a1","leverage":100}: selectName gives 0 then 8, setting _uuid to "a1"
      // and _leverage to 100; once it returns anything outside 0 to 17 the loop breaks with the
      // other sixteen locals still null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          1 -> _platform = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          2 -> _accountType = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          3 -> _login = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          4 -> _server = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          5 -> _freeMargin = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
          6 -> _balance = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
          7 -> _status = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          8 -> _leverage = Adapters.nullableInt.fromJson(reader, customScalarAdapters)
          9 -> _currency = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          10 -> _canResetPassword = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
          11 -> _canChangeLeverage = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
          12 -> _canDeposit = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
          // Each entry is a nullable Int, so [100, null, 500] decodes to a three-element list with
          // a null in the middle.
          13 -> _availableLeverages = JsonListReader.read(Adapters.list(Adapters.nullableInt), reader,
              customScalarAdapters)
          14 -> _minDepositAmount = Adapters.nullableInt.fromJson(reader, customScalarAdapters)
          15 -> _credit = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
          16 -> _isBonusAdditionEligible = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
          17 -> _isBonusDeductionEligible = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object yields a TradingAccountWithStatusData with all eighteen
      // fields null.
      return TradingAccountWithStatusData(
        uuid = _uuid,
        platform = _platform,
        accountType = _accountType,
        login = _login,
        server = _server,
        freeMargin = _freeMargin,
        balance = _balance,
        status = _status,
        leverage = _leverage,
        currency = _currency,
        canResetPassword = _canResetPassword,
        canChangeLeverage = _canChangeLeverage,
        canDeposit = _canDeposit,
        availableLeverages = _availableLeverages,
        minDepositAmount = _minDepositAmount,
        credit = _credit,
        isBonusAdditionEligible = _isBonusAdditionEligible,
        isBonusDeductionEligible = _isBonusDeductionEligible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TradingAccountWithStatusData,
    ) {
      // writer.name runs for every one of the eighteen fields in RESPONSE_NAMES order regardless
      // of its value, so a key is never skipped because its value is null.
      writer.name("uuid")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("platform")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.platform)
      writer.name("accountType")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("login")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.login)
      writer.name("server")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.server)
      writer.name("freeMargin")
      Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.freeMargin)
      writer.name("balance")
      Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.balance)
      writer.name("status")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.status)
      writer.name("leverage")
      Adapters.nullableInt.toJson(writer, customScalarAdapters, value.leverage)
      writer.name("currency")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.currency)
      writer.name("canResetPassword")
      Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.canResetPassword)
      writer.name("canChangeLeverage")
      Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.canChangeLeverage)
      writer.name("canDeposit")
      Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.canDeposit)
      writer.name("availableLeverages")
      // Wrapped in NullableAdapter so a null availableLeverages is written as null; the list's
      // elements go through nullableInt, so null entries are kept.
      NullableAdapter(ListAdapter(Adapters.nullableInt)).toJson(writer, customScalarAdapters, value.availableLeverages)
      writer.name("minDepositAmount")
      Adapters.nullableInt.toJson(writer, customScalarAdapters, value.minDepositAmount)
      writer.name("credit")
      Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.credit)
      writer.name("isBonusAdditionEligible")
      Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.isBonusAdditionEligible)
      writer.name("isBonusDeductionEligible")
      Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.isBonusDeductionEligible)
    }
  }
}
