/*
 * Writes one account of a payments transfer as an accountId string and an accountType enum into an
 * object opened by the caller. PaymentsTransferInput_InputAdapter nests it for both "from" and
 * "to", and decoding is rejected as for the other input types.
 */
package com.pelmemex.direct.type.adapter

import app.auth.PaymentTransferAccountInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object PaymentTransferAccountInput_InputAdapter : Adapter<PaymentTransferAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentTransferAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentTransferAccountInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.accountId)
    writer.name("accountType")
    // The account type is written through PaymentsTransferAccountType_ResponseAdapter as its raw
    // string value.
    PaymentsTransferAccountType_ResponseAdapter.toJson(writer, customScalarAdapters,
        `value`.accountType)
  }
}
