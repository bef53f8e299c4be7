/*
 * Turns a bank-account update input into JSON name/value pairs for a GraphQL request, and refuses
 * to parse one back. Each optional field is written only when it is Optional.Present, so an absent
 * field is left out of the JSON entirely, while a present null is written as an explicit null. No
 * object braces are written here, because the caller wraps this output in an object.
 */
package com.pelmemex.direct.type.adapter

import app.auth.UpdateBankPaymentAccount as UpdateBankPaymentAccountInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object UpdateBankPaymentAccount_InputAdapter : Adapter<UpdateBankPaymentAccountInput> {
  /**
   * Throws IllegalStateException on every call, so this adapter must never be used where a
   * response is decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBankPaymentAccountInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBankPaymentAccountInput,
  ) {
    // Present(null) writes "accountName": null, while Absent writes nothing, so the server can
    // tell "clear it" from "leave it unchanged".
    if (value.accountName is Optional.Present) {
      writer.name("accountName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountName)
    }
    if (value.accountNumberOrIban is Optional.Present) {
      writer.name("accountNumberOrIban")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountNumberOrIban)
    }
    if (value.bankAddress is Optional.Present) {
      writer.name("bankAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bankAddress)
    }
    if (value.bankName is Optional.Present) {
      writer.name("bankName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bankName)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
    // The id field is required and not wrapped in Optional, so it has no presence check and is
    // always written.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.swiftOrBic is Optional.Present) {
      writer.name("swiftOrBic")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.swiftOrBic)
    }
  }
}
