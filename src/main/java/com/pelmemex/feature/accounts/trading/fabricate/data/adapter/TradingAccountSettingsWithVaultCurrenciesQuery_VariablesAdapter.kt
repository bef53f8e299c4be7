/*
 * Writes the query's variables to JSON by placing the single input variable under its name and
 * passing its fields to TradingAccountSettingsWithPlatformInput_InputAdapter. Reading always
 * throws, so the adapter works in one direction only.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsWithVaultCurrenciesQuery
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter

object TradingAccountSettingsWithVaultCurrenciesQuery_VariablesAdapter :
    Adapter<TradingAccountSettingsWithVaultCurrenciesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountSettingsWithVaultCurrenciesQuery {
    // Variables are only serialized, never parsed here, so any call to fromJson ends with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradingAccountSettingsWithVaultCurrenciesQuery
  ) {
    // No object is opened here, so the caller must already have begun the variables object before
    // calling toJson.
    writer.name("input")
    // obj() writes the input's fields inside their own braces, and no nullable() wrapper is
    // applied to value.input.
    TradingAccountSettingsWithPlatformInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
