/*
 * Serializes the query's variables: toJson writes a single "input" key and hands its value to
 * TradingAccountSettingsWithPlatformInput_InputAdapter through an obj() wrapper, which supplies
 * the object braces. Variables are only written out, so reading them is not a supported path.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsWithPlatformQuery
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter

object TradingAccountSettingsWithPlatformQuery_VariablesAdapter : Adapter<TradingAccountSettingsWithPlatformQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsWithPlatformQuery {
    // Any attempt to parse variables from JSON fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsWithPlatformQuery) {
    writer.name("input")
    TradingAccountSettingsWithPlatformInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
