/*
 * Writes the query's variables as a single "input" key whose value is the
 * TradingAccountsWithStatusInput object, encoded by its input adapter inside an ObjectAdapter. The
 * writer must already be inside an open JSON object, since name() emits a key;
 * TradingAccountsWithStatusQuery.serializeVariables forwards here with itself as value.
 */
package com.pelmemex.feature.home.trading.list.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.home.trading.list.impl.data.TradingAccountsWithStatusQuery
import com.pelmemex.feature.home.trading.list.impl.data.type.adapter.TradingAccountsWithStatusInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object TradingAccountsWithStatusQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TradingAccountsWithStatusQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    ObjectAdapter(TradingAccountsWithStatusInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
