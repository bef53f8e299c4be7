/*
 * Writes the query's variables as JSON, placing its input object under the "input" key through the
 * input-type adapter. Reading variables back is not supported: fromJson throws
 * IllegalStateException.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TradingAccountsWithStatusQuery
import com.pelmemex.direct.temp_base.type.adapter.TradingAccountsWithStatusInput_InputAdapter

public object TradingAccountsWithStatusQuery_VariablesAdapter :
    Adapter<TradingAccountsWithStatusQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountsWithStatusQuery {
        error("Input type used in output position")
      }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TradingAccountsWithStatusQuery) {
    writer.name("input")
    // obj() opens and closes the braces of the input object around the fields its adapter writes.
    TradingAccountsWithStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
