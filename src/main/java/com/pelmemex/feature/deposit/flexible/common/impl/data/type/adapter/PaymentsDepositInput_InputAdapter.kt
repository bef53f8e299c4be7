/*
 * Serialises a PaymentsDepositInput into the body of a GraphQL request. The adapter only writes
 * and never reads. Required fields are always emitted. The three Optional fields (fields,
 * processingUrl, tradingAccountId) are emitted only when they are Present, so an absent value
 * leaves its key out entirely. Values go through the library's scalar adapters, and the free-form
 * fields value goes through JsonAdapter.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.pelmemex.core.data.graphql.model.JsonAdapter
import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PaymentsDepositInput
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter

object PaymentsDepositInput_InputAdapter : ResponseAdapter<PaymentsDepositInput> {
  /**
   * Always throws, because this type is only ever sent in a request and never appears in a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw AdapterErrors.unexpectedRead(reader, customScalarAdapters, "Input type used in output position")

  /**
   * Writes only name/value pairs with no beginObject or endObject, so the caller must already have
   * opened the enclosing object. Keys are written in a fixed alphabetical order. The six required
   * keys are written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaymentsDepositInput) {
    writer.name("amount")
    // amount is written as a JSON number through DoubleAdapter.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("errorUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.errorUrl)
    val fields = value.fields
    // Absent omits the key. Present(null) still writes "fields" with a JSON null through
    // NullableAdapter, so the two cases produce different output.
    if (fields is Present) {
      writer.name("fields")
      PresentAdapter(NullableAdapter(JsonAdapter())).toJson(writer, customScalarAdapters, fields)
    }
    writer.name("paymentProvider")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
    val processingUrl = value.processingUrl
    // Like "fields", this key is written only when the value is Present. The presence wrapper
    // serialises the optional value itself.
    if (processingUrl is Present) {
      writer.name("processingUrl")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, processingUrl)
    }
    writer.name("successUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.successUrl)
    val tradingAccountId = value.tradingAccountId
    if (tradingAccountId is Present) {
      writer.name("tradingAccountId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, tradingAccountId)
    }
    writer.name("walletId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.walletId)
  }
}
