/*
 * Serializes a transfer request as a numeric amount plus source and destination targets, each
 * nested as its own JSON object. The outer fields go into an object the caller opens, while
 * obj(false) opens and closes the inner ones around CreatePOATransferTarget_InputAdapter.
 */
package com.pelmemex.direct.type.adapter

import app.auth.CreatePOATransferInput as CreatePoaTransferInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object CreatePOATransferInput_InputAdapter : Adapter<CreatePoaTransferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePoaTransferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePoaTransferInput,
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, `value`.amount)
    writer.name("from")
    // obj(false) wraps the target adapter so its accountId/accountType pairs land inside a fresh
    // object that is written directly, not buffered. "to" below is written with the same shape.
    CreatePOATransferTarget_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        `value`.from)
    writer.name("to")
    CreatePOATransferTarget_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        `value`.to)
  }
}
