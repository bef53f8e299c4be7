/*
 * Writes the variables of CloseAccountMutation as a single "input" entry, with value.input encoded
 * as an object by CloseAccountInput_InputAdapter wrapped in obj(). The adapter only writes:
 * fromJson throws IllegalStateException on every call.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.CloseAccountMutation
import com.pelmemex.direct.type.adapter.CloseAccountInput_InputAdapter

object CloseAccountMutation_VariablesAdapter : Adapter<CloseAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CloseAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloseAccountMutation
  ) {
    // No enclosing braces are written here, so the caller must already have opened the variables
    // object.
    writer.name("input")
    CloseAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
