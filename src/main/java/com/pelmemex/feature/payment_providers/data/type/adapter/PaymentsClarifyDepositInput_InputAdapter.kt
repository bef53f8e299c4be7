/*
 * Writes a PaymentsClarifyDepositInput as request arguments. The four required strings are written
 * on every call, and the two Optional fields are written only when present, so an absent field is
 * left out instead of being sent as null. No beginObject or endObject is called, so the caller
 * must wrap this output in an open object.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.pelmemex.core.data.model.JsonAdapter
import app.payments.graphql.PaymentsClarifyDepositInput

object PaymentsClarifyDepositInput_InputAdapter : Adapter<PaymentsClarifyDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
      PaymentsClarifyDepositInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsClarifyDepositInput
  ) {
    writer.name("errorUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.errorUrl)

    // Absent means the key is omitted entirely, while Present(null) still writes "fields": null
    // because of the nullable() wrapper.
    if (value.fields is Optional.Present) {
      writer.name("fields")
      JsonAdapter().nullable().present().toJson(writer, customScalarAdapters, value.fields)
    }
    writer.name("groupTransactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupTransactionId)

    // The same rule applies as for fields: a Present(null) processingUrl is sent as an explicit
    // null.
    if (value.processingUrl is Optional.Present) {
      writer.name("processingUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.processingUrl)
    }
    writer.name("successUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.successUrl)

    writer.name("walletId")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletId)

  }
}
