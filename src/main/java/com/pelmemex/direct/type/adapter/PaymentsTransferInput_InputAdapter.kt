/*
 * Serializes a payments transfer as an amount plus source and destination accounts, with each
 * account nested as its own JSON object through PaymentTransferAccountInput_InputAdapter.
 * Top-level pairs go into an object the caller opens, and decoding is refused because the type is
 * input-only.
 */
package com.pelmemex.direct.type.adapter

import app.auth.PaymentsTransferInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object PaymentsTransferInput_InputAdapter : Adapter<PaymentsTransferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsTransferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsTransferInput,
  ) {
    writer.name("amount")
    // The amount is a Double written as a JSON number, with no rounding or currency handling in
    // this adapter.
    DoubleAdapter.toJson(writer, customScalarAdapters, `value`.amount)
    writer.name("from")
    PaymentTransferAccountInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, `value`.from)
    writer.name("to")
    PaymentTransferAccountInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, `value`.to)
  }
}
