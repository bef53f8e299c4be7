/*
 * Writes the query's single "input" variable as JSON by delegating to the IbanInput adapter, and
 * refuses to read variables.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.IBANDetailsQuery
import com.pelmemex.direct.type.adapter.IbanInput_InputAdapter

public object IBANDetailsQuery_VariablesAdapter : Adapter<IBANDetailsQuery> {
  /**
   * Always throws, because this adapter only serializes outgoing variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IBANDetailsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IBANDetailsQuery,
  ) {
    writer.name("input")
    // obj() supplies the braces around the fields written by the input adapter.
    IbanInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
