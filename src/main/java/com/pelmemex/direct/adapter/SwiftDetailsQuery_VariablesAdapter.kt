/*
 * Writes the variables of a SwiftDetailsQuery as JSON under a single "input" key, with the value
 * serialized as an object by SwiftInput_InputAdapter. Reading variables back is not supported:
 * fromJson throws unconditionally.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.SwiftDetailsQuery
import com.pelmemex.direct.type.adapter.SwiftInput_InputAdapter

public object SwiftDetailsQuery_VariablesAdapter : Adapter<SwiftDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SwiftDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwiftDetailsQuery,
  ) {
    writer.name("input")
    // obj() is used without nullable(), so value.input is written as a JSON object and not as
    // null.
    SwiftInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
