/*
 * Maps the JSON answer of the trading-accounts-with-status query onto
 * TradingAccountsWithStatusQuery types and back. Data reads the "tradingAccountsWithStatus" key
 * and passes it to TradingAccountsWithStatus. That adapter reads "tradingAccounts" as a list and
 * hands each element to TradingAccount, which produces AccountRecord values. Each nested object is
 * framed by obj() and made optional by nullable(), and toJson walks the same chain, writing keys
 * in RESPONSE_NAMES order.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TradingAccountsWithStatusQuery
import com.pelmemex.direct.temp_base.TradingAccountsWithStatusQuery.AccountRecord

public object TradingAccountsWithStatusQuery_ResponseAdapter {
  public object Data : Adapter<TradingAccountsWithStatusQuery.Data> {
    /**
     * The single name sits at index 0, the only branch fromJson handles.
     */
    private val RESPONSE_NAMES = listOf("tradingAccountsWithStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusQuery.Data {
          var _tradingAccountsWithStatus: TradingAccountsWithStatusQuery.TradingAccounts? = null
          // The loop stops on the first non-index result from selectName. If the key is absent,
          // the field stays null and Data is still built.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The JSON key tradingAccountsWithStatus is decoded into the TradingAccounts type by
              // the TradingAccountsWithStatus adapter in this object.
              0 -> _tradingAccountsWithStatus = TradingAccountsWithStatus.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return TradingAccountsWithStatusQuery.Data(
              tradingAccountsWithStatus = _tradingAccountsWithStatus
          )
      }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountsWithStatusQuery.Data
    ) {
      writer.name("tradingAccountsWithStatus")
      TradingAccountsWithStatus.obj().nullable().toJson(writer, customScalarAdapters, value.tradingAccountsWithStatus)
    }
  }

  /**
   * Decodes one account entry into AccountRecord. Every value here is optional, uuid included, so
   * an empty {} entry yields a record of fourteen nulls.
   */
  public object TradingAccount : Adapter<AccountRecord> {
    /**
     * Fourteen names at positions 0 to 13, matching the when branches; the trailing comma is valid
     * Kotlin and adds no entry.
     */
    private val RESPONSE_NAMES = listOf(
      "uuid",
      "platform",
      "accountType",
      "login",
      "server",
      "freeMargin",
      "balance",
      "status",
      "leverage",
      "currency",
      "canResetPassword",
      "canChangeLeverage",
      "canDeposit",
      "availableLeverages",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountRecord {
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
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the wallet adapter, uuid is read nullable and never forced, so an account
          // without an id still parses.
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _login = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _server = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // leverage is a single Int, while availableLeverages at index 13 is a list of them.
          8 -> _leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _canResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _canChangeLeverage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _canDeposit = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Plain integers need no obj(): list() reads the array and NullableIntAdapter reads each
          // element, so [100, null, 500] becomes listOf(100, null, 500). The outer nullable()
          // accepts a null list.
          13 -> _availableLeverages = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Values pass straight through, so each absent key becomes a null property.
      return AccountRecord(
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
        availableLeverages = _availableLeverages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountRecord
    ) {
      // All fourteen keys are written in list order, with null for each empty field. A round trip
      // therefore keeps every key but not the incoming key order.
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)

      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("login")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.login)

      writer.name("server")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.server)

      writer.name("freeMargin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)

      writer.name("balance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("leverage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leverage)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("canResetPassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canResetPassword)

      writer.name("canChangeLeverage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeLeverage)

      writer.name("canDeposit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canDeposit)

      writer.name("availableLeverages")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableLeverages)
    }
  }

  public object TradingAccountsWithStatus : Adapter<TradingAccountsWithStatusQuery.TradingAccounts> {
    private val RESPONSE_NAMES = listOf("tradingAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusQuery.TradingAccounts {
          var _tradingAccounts: List<AccountRecord?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer nullable() allows a null array, list() iterates it, the inner
                // nullable() keeps null entries, and obj() frames each account object.
                0 -> _tradingAccounts = TradingAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return TradingAccountsWithStatusQuery.TradingAccounts(
              tradingAccounts = _tradingAccounts
          )
        }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountsWithStatusQuery.TradingAccounts
    ) {
      writer.name("tradingAccounts")
      // Mirrors the read chain, so null entries and a null list are written back as JSON null.
      TradingAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tradingAccounts)
    }
  }
}
