/*
 * Serializes the currencies settings query's variables. toJson writes one "input" key, and
 * TradingAccountSettingsWithPlatformInput_InputAdapter, inside obj(), writes its value as an
 * object. fromJson always throws IllegalStateException, so this adapter can only write.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.TradingAccountSettingsCurrenciesQuery
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter

object TradingAccountSettingsCurrenciesQuery_VariablesAdapter : Adapter<TradingAccountSettingsCurrenciesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountSettingsCurrenciesQuery {
    // No path reads variables back, and any call here fails whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountSettingsCurrenciesQuery) {
    writer.name("input")
    // obj() writes the braces of the nested input object around the fields that the input adapter
    // writes.
    TradingAccountSettingsWithPlatformInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
