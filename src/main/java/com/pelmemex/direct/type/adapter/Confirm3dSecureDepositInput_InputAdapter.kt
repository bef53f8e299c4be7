/*
 * Writes the two identifiers of a 3-D Secure deposit confirmation as fields of a JSON object the
 * caller has already opened. Decoding this type always throws, since it is only used as request
 * input.
 */
package com.pelmemex.direct.type.adapter

import app.auth.Confirm3dSecureDepositInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object Confirm3dSecureDepositInput_InputAdapter : Adapter<Confirm3dSecureDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Confirm3dSecureDepositInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Confirm3dSecureDepositInput
  ) {
    // Both fields go through the non-null string adapter, so each one is always emitted, in this
    // order, with no optional handling.
    writer.name("groupTransactionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.groupTransactionId)
    writer.name("paymentIntentId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.paymentIntentId)
  }
}
