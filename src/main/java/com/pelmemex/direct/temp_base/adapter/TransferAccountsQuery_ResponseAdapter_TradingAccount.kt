/*
 * Maps one trading account object between JSON and TransferAccountsQuery.TradingAccount2. Its
 * eleven members mix nullable strings, an Int login, Doubles for balance, free margin and credit,
 * a Boolean enable and an AccountKind type, each read with its matching nullable adapter.
 * Profile's adapter invokes this for every element of tradingAccounts. toJson always emits all
 * eleven names in list order.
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
import com.apollographql.apollo3.api.nullable
import com.pelmemex.direct.temp_base.TransferAccountsQuery
import com.pelmemex.direct.temp_base.type.adapter.AccountType_ResponseAdapter
import app.graphql.types.AccountKind

object TransferAccountsQuery_ResponseAdapter_TradingAccount : Adapter<TransferAccountsQuery.TradingAccount2> {
  /**
   * Positions here are the branch numbers in fromJson, from uuid at 0 to credit at 10. Adding or
   * reordering a name means updating the when block and the toJson sequence together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("uuid", "login", "platform", "platformName",
      "currency", "balance", "enable", "status", "freeMargin", "type", "credit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.TradingAccount2 {
    var uuid: String? = null
    var login: Int? = null
    var platform: String? = null
    var platformName: String? = null
    var currency: String? = null
    var balance: Double? = null
    var enable: Boolean? = null
    var status: String? = null
    var freeMargin: Double? = null
    var type: AccountKind? = null
    var credit: Double? = null
    // No member is required. A member missing from the JSON stays null, a repeated name keeps its
    // last value, and the loop stops at the first name selectName does not match.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> platformName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        6 -> enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // type goes through AccountType_ResponseAdapter with nullable() and no obj(), so that
        // adapter reads the JSON value directly and produces an AccountKind. A JSON null gives a
        // null type.
        9 -> type = AccountType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        10 -> credit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferAccountsQuery.TradingAccount2(uuid = uuid, login = login, platform = platform, platformName =
        platformName, currency = currency, balance = balance, enable = enable, status = status,
        freeMargin = freeMargin, type = type, credit = credit)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.TradingAccount2) {
    writer.name("uuid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("login")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
    writer.name("platform")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("platformName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.platformName)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("balance")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("enable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("freeMargin")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)
    // Writing type uses the same AccountType_ResponseAdapter as reading, so the mapping between
    // AccountKind and JSON is defined in one place for both directions.
    writer.name("type")
    AccountType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.type)
    writer.name("credit")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.credit)
  }
}
