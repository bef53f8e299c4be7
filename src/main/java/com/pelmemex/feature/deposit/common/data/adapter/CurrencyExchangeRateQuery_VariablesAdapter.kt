/*
 * Serializes the CurrencyExchangeRateQuery variables, writing its input under "input" as an object
 * through the exchange-rates input adapter. fromJson cannot produce a query: error() throws
 * IllegalStateException as soon as it is called.
 */
package com.pelmemex.feature.deposit.common.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.common.data.CurrencyExchangeRateQuery
import com.pelmemex.feature.deposit.common.data.type.adapter.ExchangeRatesInput_InputAdapter

public object CurrencyExchangeRateQuery_VariablesAdapter : Adapter<CurrencyExchangeRateQuery> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CurrencyExchangeRateQuery = CurrencyExchangeRateQuery(
    input = error("Input type used in output position")
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyExchangeRateQuery,
  ) {
    // Only this one key is written, and the caller supplies the surrounding object braces.
    writer.name("input")
    ExchangeRatesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
