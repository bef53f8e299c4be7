/*
 * Serializes the single input variable of the trading-accounts query. toJson writes the key
 * "input" followed by the object produced by TradingAccountsWithStatusInput_InputAdapter, and
 * fromJson refuses to read.
 */
package com.pelmemex.feature.accounts.trading.list.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.list.data.TradingAccountsWithStatusQuery
import com.pelmemex.feature.accounts.trading.list.data.type.adapter.TradingAccountsWithStatusInput_InputAdapter

/**
 * Writes the variables of [TradingAccountsWithStatusQuery] as JSON; reading them is not supported.
 */
object TradingAccountsWithStatusQuery_VariablesAdapter : Adapter<TradingAccountsWithStatusQuery> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TradingAccountsWithStatusQuery
  ) {
    // Only a name and its value are written here, so the writer must already be inside an open
    // JSON object when toJson is called.
    writer.name("input")
    TradingAccountsWithStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }

  /**
   * Throws IllegalStateException on every call, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountsWithStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }
}
