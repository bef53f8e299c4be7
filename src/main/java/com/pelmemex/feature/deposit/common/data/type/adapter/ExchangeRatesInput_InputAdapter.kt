/*
 * Writes an ExchangeRatesInput as the fields of a GraphQL request object. The adapter only writes:
 * reading throws. Both currency codes are required Strings and are always written, fromCurrency
 * first and then toCurrency.
 */
package com.pelmemex.feature.deposit.common.data.type.adapter

import app.payments.ExchangeRatesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExchangeRatesInput_InputAdapter : Adapter<ExchangeRatesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExchangeRatesInput {
    // Any read call fails at once with IllegalStateException, because this type is only ever sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExchangeRatesInput,
  ) {
    // No beginObject or endObject is written here, so the caller must already have opened the JSON
    // object.
    val fromCurrency: String = value.fromCurrency
    writer.name("fromCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, fromCurrency)
    val toCurrency: String = value.toCurrency
    writer.name("toCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, toCurrency)
  }
}
