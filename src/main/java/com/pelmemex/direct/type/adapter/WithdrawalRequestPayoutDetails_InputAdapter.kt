/*
 * Turns a payout-details input into JSON name/value pairs. The withdrawal request adapter reaches
 * it through an obj() wrapper, which supplies the braces. The currency, paymentAccountId and two
 * key/value list fields are written only when Optional.Present, and provider is always written.
 */
package com.pelmemex.direct.type.adapter

import app.auth.WithdrawalRequestPayoutDetails
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object WithdrawalRequestPayoutDetails_InputAdapter : Adapter<WithdrawalRequestPayoutDetails> {
  /**
   * Always throws IllegalStateException, since this input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalRequestPayoutDetails {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalRequestPayoutDetails,
  ) {
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
    if (value.fields is Optional.Present) {
      writer.name("fields")
      // Unlike refundDetailsList in the request adapter, this list may be null but its entries may
      // not. Present(null) writes null, and each entry goes through KeyValuePairInput_InputAdapter
      // wrapped as an object.
      KeyValuePairInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.fields)
    }
    if (value.paymentAccountId is Optional.Present) {
      writer.name("paymentAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paymentAccountId)
    }
    if (value.payoutFields is Optional.Present) {
      writer.name("payoutFields")
      // Same shape as fields, except that the entries go through
      // KeyStringValuePairInput_InputAdapter.
      KeyStringValuePairInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.payoutFields)
    }
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
  }
}
