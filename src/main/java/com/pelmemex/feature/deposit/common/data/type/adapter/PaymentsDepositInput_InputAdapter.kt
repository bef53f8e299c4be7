/*
 * Writes a PaymentsDepositInput as the fields of a GraphQL input object, with keys in alphabetical
 * order, and throws on any read. The six plain fields are always written. The three Optional
 * fields (fields, processingUrl, tradingAccountId) are written only when Present. An Absent value
 * leaves the key out of the request, while Present(null) sends an explicit JSON null. As in the
 * other input adapters, the caller writes the object braces.
 */
package com.pelmemex.feature.deposit.common.data.type.adapter

import app.payments.PaymentsDepositInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.core.data.model.JsonAdapter

public object PaymentsDepositInput_InputAdapter : Adapter<PaymentsDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsDepositInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentsDepositInput,
  ) {
    val amount = value.amount
    writer.name("amount")
    // amount goes through DoubleAdapter, so it is written as a JSON number and not as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, amount)
    val currency: String = value.currency
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, currency)
    val errorUrl: String = value.errorUrl
    writer.name("errorUrl")
    StringAdapter.toJson(writer, customScalarAdapters, errorUrl)
    // An Absent value skips both the name and the value, so the server sees no key at all, which
    // is different from receiving null.
    if (value.fields is Optional.Present) {
      val __fields = (value.fields as Optional.Present)
      writer.name("fields")
      // A new JsonAdapter is built on each call. nullable lets a null inner value out as JSON
      // null, and present unwraps the Optional.Present before writing.
      JsonAdapter().nullable().present().toJson(writer,
          customScalarAdapters, __fields)
    }
    val paymentProvider: String = value.paymentProvider
    writer.name("paymentProvider")
    StringAdapter.toJson(writer, customScalarAdapters, paymentProvider)
    if (value.processingUrl is Optional.Present) {
      val __processingUrl = (value.processingUrl as Optional.Present)
      writer.name("processingUrl")
      // This uses the same Present check as fields, but the inner value is a nullable String, so
      // Present(null) writes null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __processingUrl)
    }
    val successUrl: String = value.successUrl
    writer.name("successUrl")
    StringAdapter.toJson(writer, customScalarAdapters, successUrl)
    if (value.tradingAccountId is Optional.Present) {
      val __tradingAccountId = (value.tradingAccountId as Optional.Present)
      writer.name("tradingAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __tradingAccountId)
    }
    val walletId: String = value.walletId
    writer.name("walletId")
    StringAdapter.toJson(writer, customScalarAdapters, walletId)
  }
}
