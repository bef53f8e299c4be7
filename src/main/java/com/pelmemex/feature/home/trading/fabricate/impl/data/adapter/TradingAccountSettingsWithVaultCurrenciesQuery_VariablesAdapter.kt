/*
 * Writes the query's variables as JSON: one field named input, serialized from value.variables
 * with the TradingAccountSettingsWithPlatformInput adapter.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.home.trading.fabricate.impl.data.TradingAccountSettingsWithVaultCurrenciesQuery
import com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TradingAccountSettingsWithVaultCurrenciesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The adapter is not wrapped in nullable, so the input object is always written;
    // withDefaultValues is not read in this method.
    com.apollographql.apollo.api.ObjectAdapter(TradingAccountSettingsWithPlatformInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.variables)
  }
}
