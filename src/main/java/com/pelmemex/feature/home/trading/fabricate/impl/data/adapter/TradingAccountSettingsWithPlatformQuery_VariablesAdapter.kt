/*
 * Serialises the query's variables into the request JSON. It writes them under a single "input"
 * key and passes value.variables to the input-type adapter.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.home.trading.fabricate.impl.data.TradingAccountSettingsWithPlatformQuery
import com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object TradingAccountSettingsWithPlatformQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TradingAccountSettingsWithPlatformQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written before the adapter writes the value, because JsonWriter pairs each
    // name with the value that follows it.
    writer.name("input")
    ObjectAdapter(TradingAccountSettingsWithPlatformInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.variables)
  }
}
