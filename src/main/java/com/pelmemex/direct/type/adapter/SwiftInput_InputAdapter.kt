/*
 * Serializes a SWIFT input as a single required string pair, "number"; it writes no object braces
 * itself and throws if asked to read JSON.
 */
package com.pelmemex.direct.type.adapter

import app.auth.SwiftInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes [SwiftInput] as JSON.
 */
public object SwiftInput_InputAdapter : Adapter<SwiftInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SwiftInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwiftInput,
  ) {
    // number is not Optional, so it is always written, and StringAdapter expects a non-null
    // String.
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.number)
  }
}
