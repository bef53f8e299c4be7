/*
 * Writes the transfer mutation's variables as one input field whose value is a nested JSON object.
 * Reading variables back is not supported.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.CreateTransferMutation
import com.pelmemex.direct.type.adapter.PaymentsTransferInput_InputAdapter

public object CreateTransferMutation_VariablesAdapter : Adapter<CreateTransferMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTransferMutation {
    // Variables are only sent outward, so parsing them always throws IllegalStateException.
    throw
        IllegalStateException("Input type used in output position")
   }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTransferMutation,
  ) {
    // Only the name and value are written; the caller must have opened the enclosing object.
    writer.name("input")
    PaymentsTransferInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
