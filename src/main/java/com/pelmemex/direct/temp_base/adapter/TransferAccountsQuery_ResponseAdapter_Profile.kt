/*
 * Parses and writes the profile object, which groups three account collections: trading accounts,
 * wallets and payment accounts. Each collection goes to its own element adapter, wrapped the same
 * way, so the three lists are handled alike apart from the element type. Viewer's adapter reaches
 * this one through its profile key.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TransferAccountsQuery

object TransferAccountsQuery_ResponseAdapter_Profile : Adapter<TransferAccountsQuery.Profile2> {
  private val RESPONSE_NAMES: List<String> = listOf("tradingAccounts", "wallets", "paymentAccounts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.Profile2 {
    var tradingAccounts: List<TransferAccountsQuery.TradingAccount2?>? = null
    var wallets: List<TransferAccountsQuery.Wallet2?>? = null
    var paymentAccounts: List<TransferAccountsQuery.PaymentAccount2?>? = null
    // A list that is absent or JSON null ends up null here. A list may also hold null elements,
    // which are kept in place rather than dropped.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> tradingAccounts = TransferAccountsQuery_ResponseAdapter_TradingAccount.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        1 -> wallets = TransferAccountsQuery_ResponseAdapter_Wallet.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> paymentAccounts = TransferAccountsQuery_ResponseAdapter_PaymentAccount.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferAccountsQuery.Profile2(tradingAccounts = tradingAccounts, wallets = wallets, paymentAccounts =
        paymentAccounts)
  }

  /**
   * All three names are always written in this order, with null for a missing list, so a round
   * trip turns an absent key into an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.Profile2) {
    writer.name("tradingAccounts")
    TransferAccountsQuery_ResponseAdapter_TradingAccount.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.tradingAccounts)
    writer.name("wallets")
    TransferAccountsQuery_ResponseAdapter_Wallet.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.wallets)
    writer.name("paymentAccounts")
    TransferAccountsQuery_ResponseAdapter_PaymentAccount.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.paymentAccounts)
  }
}
