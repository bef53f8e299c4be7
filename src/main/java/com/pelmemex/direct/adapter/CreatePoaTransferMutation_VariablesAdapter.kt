/*
 * Writes the POA transfer mutation's variables as one input field whose value is a nested JSON
 * object. Reading variables back is not supported.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.CreatePoaTransferMutation
import com.pelmemex.direct.type.adapter.CreatePOATransferInput_InputAdapter

public object CreatePoaTransferMutation_VariablesAdapter : Adapter<CreatePoaTransferMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePoaTransferMutation {
    // Variables are only written, never parsed, so any call here fails with IllegalStateException.
    throw
        IllegalStateException("Input type used in output position")
   }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePoaTransferMutation,
  ) {
    // Only the name and value are written, so the writer must already be inside an open object.
    writer.name("input")
    CreatePOATransferInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
