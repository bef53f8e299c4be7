/*
 * Reads and writes the exchange-rate query's response, whose Data holds one optional
 * currencyExchangeRate number. fromJson loops over the keys that selectName recognises, and it
 * returns Data with a null rate when the key is missing or null. toJson writes the single name and
 * value without opening an object and leaves the braces to the caller.
 */
package com.pelmemex.feature.deposit.common.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.deposit.common.data.CurrencyExchangeRateQuery

public object CurrencyExchangeRateQuery_ResponseAdapter {
  internal object Data : Adapter<CurrencyExchangeRateQuery.Data> {

    val RESPONSE_NAMES: List<String> =
      listOf(
        "currencyExchangeRate",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): CurrencyExchangeRateQuery.Data {
      // The rate is parsed as a Double, so it has binary floating-point precision.
      var currencyExchangeRate: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyExchangeRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrencyExchangeRateQuery.Data(
        currencyExchangeRate = currencyExchangeRate,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrencyExchangeRateQuery.Data,
    ) {
      writer.name("currencyExchangeRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.currencyExchangeRate)
    }
  }
}
