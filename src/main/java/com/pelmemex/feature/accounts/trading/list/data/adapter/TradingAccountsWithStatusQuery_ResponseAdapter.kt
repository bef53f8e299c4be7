/*
 * Converts a trading-accounts query response between JSON and Kotlin objects using three nested
 * adapters. Data holds an optional tradingAccountsWithStatus object, which holds an optional list
 * of optional TradingAccount entries, and each entry is a flat record of nullable scalars. Each
 * fromJson reads the fields of an object that its obj() wrapper has already opened. It matches
 * keys against RESPONSE_NAMES by index and keeps values in locals until the reader reports no
 * further keys. Each toJson writes every field by name in a fixed order, nulls included, and the
 * obj() wrapper adds the surrounding braces.
 */
package com.pelmemex.feature.accounts.trading.list.data.adapter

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
import com.pelmemex.feature.accounts.trading.list.data.TradingAccountsWithStatusQuery

/**
 * Reads and writes the JSON response data of [TradingAccountsWithStatusQuery].
 */
object TradingAccountsWithStatusQuery_ResponseAdapter {

  /**
   * A default adapter implementation for [TradingAccountsWithStatusQuery.Data]
   */
  object Data : Adapter<TradingAccountsWithStatusQuery.Data> {
    /**
     * Positions in this list are what the when branches in fromJson match on, so the single entry
     * must stay at index 0.
     */
    val RESPONSE_NAMES = listOf("tradingAccountsWithStatus")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountsWithStatusQuery.Data
    ) {
      writer.name("tradingAccountsWithStatus")
      // obj() puts the nested adapter's fields inside object braces, and nullable() writes a JSON
      // null instead of calling the nested adapter when the value is null.
      TradingAccountsWithStatus.obj().nullable().toJson(
          writer,
          customScalarAdapters,
          value.tradingAccountsWithStatus
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusQuery.Data {
      // Stays null when the key is absent or carries null, so a response without this key still
      // yields a Data instance rather than an error.
      var tradingAccountsWithStatus: TradingAccountsWithStatusQuery.TradingAccountsWithStatus? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, or -1 once the
        // object has no more keys, which breaks the loop. Keys not in the list are skipped by the
        // reader, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tradingAccountsWithStatus =
              TradingAccountsWithStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountsWithStatusQuery.Data(
        tradingAccountsWithStatus = tradingAccountsWithStatus
      )
    }
  }

  /**
   * A default adapter implementation for [TradingAccountsWithStatusQuery.TradingAccountsWithStatus]
   */
  object TradingAccountsWithStatus : Adapter<TradingAccountsWithStatusQuery.TradingAccountsWithStatus> {
    /**
     * Same index contract as in Data: "tradingAccounts" is index 0 and matches the single branch
     * in fromJson.
     */
    val RESPONSE_NAMES = listOf("tradingAccounts")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountsWithStatusQuery.TradingAccountsWithStatus
    ) {
      writer.name("tradingAccounts")
      // Read the adapter chain from the inside out: each element is an object that may be null,
      // the elements form a list, and the whole list may be null. Both [null] and null therefore
      // round-trip.
      TradingAccount.obj().nullable().list().nullable().toJson(
          writer,
          customScalarAdapters,
          value.tradingAccounts
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusQuery.TradingAccountsWithStatus {
      // The type List<...?>? mirrors the adapter chain: it is null when the key is missing or
      // null, and otherwise a list whose entries may each be null.
      var tradingAccounts: List<TradingAccountsWithStatusQuery.TradingAccount?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tradingAccounts =
              TradingAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TradingAccountsWithStatusQuery.TradingAccountsWithStatus(
        tradingAccounts = tradingAccounts
      )
    }
  }

  /**
   * A default adapter implementation for [TradingAccountsWithStatusQuery.TradingAccount]
   */
  object TradingAccount : Adapter<TradingAccountsWithStatusQuery.TradingAccount> {
    /**
     * The order of these 15 names fixes the indices 0 to 14 used by the when in fromJson.
     * Inserting or reordering a name means renumbering the branches to match; otherwise values
     * land in the wrong variables.
     */
    val RESPONSE_NAMES = listOf(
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
        "minDepositAmount",
    )
    /**
     * Writes all 15 fields unconditionally, so a null property appears as an explicit JSON null
     * rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TradingAccountsWithStatusQuery.TradingAccount
    ) {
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
      // The list itself may be null, and each leverage inside it may also be null, matching
      // List<Int?>?.
      NullableIntAdapter.list().nullable().toJson(
          writer,
          customScalarAdapters,
          value.availableLeverages
      )
      writer.name("minDepositAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minDepositAmount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TradingAccountsWithStatusQuery.TradingAccount {
      // Every field starts as null, so a key missing from the response leaves its property null in
      // the result; no key is required.
      var uuid: String? = null
      var platform: String? = null
      var accountType: String? = null
      var login: String? = null
      var server: String? = null
      var freeMargin: Double? = null
      var balance: Double? = null
      var status: String? = null
      var leverage: Int? = null
      var currency: String? = null
      var canResetPassword: Boolean? = null
      var canChangeLeverage: Boolean? = null
      var canDeposit: Boolean? = null
      var availableLeverages: List<Int?>? = null
      var minDepositAmount: Int? = null

      // Keys may arrive in any order because each branch assigns by index, and a key that appears
      // twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> login = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> server = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> leverage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> canResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> canChangeLeverage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> canDeposit = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON array such as [1, null, 100] becomes listOf(1, null, 100), while a JSON null
          // yields null.
          13 -> availableLeverages =
              NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> minDepositAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop has consumed the whole object, so the result reflects every
      // known key that was present.
      return TradingAccountsWithStatusQuery.TradingAccount(
        uuid = uuid,
        platform = platform,
        accountType = accountType,
        login = login,
        server = server,
        freeMargin = freeMargin,
        balance = balance,
        status = status,
        leverage = leverage,
        currency = currency,
        canResetPassword = canResetPassword,
        canChangeLeverage = canChangeLeverage,
        canDeposit = canDeposit,
        availableLeverages = availableLeverages,
        minDepositAmount = minDepositAmount
      )
    }
  }
}
