/*
 * Serializes bank details for creating a payment account as six required string fields. It writes
 * only name/value pairs into an object that its caller opens and closes, and it refuses
 * deserialization because the type is input-only.
 */
package com.pelmemex.direct.type.adapter

import app.auth.CreateBankPaymentAccount as CreateBankPaymentAccountInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object CreateBankPaymentAccount_InputAdapter : Adapter<CreateBankPaymentAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBankPaymentAccountInput {
    // Any fromJson call fails at once, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBankPaymentAccountInput,
  ) {
    // Each name call must be followed by exactly one value write, or the writer is left expecting
    // a value. The six fields go out in this fixed alphabetical order.
    writer.name("accountName")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.accountName)
    writer.name("accountNumberOrIban")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.accountNumberOrIban)
    writer.name("bankAddress")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.bankAddress)
    writer.name("bankName")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.bankName)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.currency)
    writer.name("swiftOrBic")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.swiftOrBic)
  }
}
