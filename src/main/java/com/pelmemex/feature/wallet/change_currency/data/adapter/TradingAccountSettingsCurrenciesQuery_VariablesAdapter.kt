/*
 * Serializes the variables of TradingAccountSettingsCurrenciesQuery for Apollo. toJson writes a
 * single "input" field and hands its body to TradingAccountSettingsWithPlatformInput_InputAdapter.
 * fromJson always throws, because query variables are only ever sent and never parsed back.
 */
package com.pelmemex.feature.wallet.change_currency.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.wallet.change_currency.data.TradingAccountSettingsCurrenciesQuery
import com.pelmemex.feature.wallet.change_currency.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter

public object TradingAccountSettingsCurrenciesQuery_VariablesAdapter : Adapter<TradingAccountSettingsCurrenciesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountSettingsCurrenciesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradingAccountSettingsCurrenciesQuery,
  ) {
    // No beginObject is called here, so the caller must already have the variables object open.
    // obj() adds the braces around the nested input object.
    writer.name("input")
    TradingAccountSettingsWithPlatformInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
