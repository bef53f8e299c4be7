/*
 * Turns a withdrawal request input into JSON name/value pairs and hands the nested payout, refund
 * and transfer details to their own input adapters. The amount and walletId fields are required
 * and always written. Every other field is written only when it is Optional.Present. Keys come out
 * in alphabetical order, with the required ones placed among them.
 */
package com.pelmemex.direct.type.adapter

import app.auth.WithdrawalRequestInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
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
object WithdrawalRequestInput_InputAdapter : Adapter<WithdrawalRequestInput> {
  /**
   * Always throws IllegalStateException, because this input type is never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalRequestInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalRequestInput,
  ) {
    writer.name("amount")
    // DoubleAdapter writes the amount as a JSON number.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    if (value.errorUrl is Optional.Present) {
      writer.name("errorUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.errorUrl)
    }
    if (value.payoutDetails is Optional.Present) {
      writer.name("payoutDetails")
      // obj() opens and closes the nested object around the payout adapter's pairs, nullable()
      // lets a present null be written as null, and present() unwraps the Optional.
      WithdrawalRequestPayoutDetails_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payoutDetails)
    }
    if (value.processingUrl is Optional.Present) {
      writer.name("processingUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.processingUrl)
    }
    if (value.refundDetailsList is Optional.Present) {
      writer.name("refundDetailsList")
      // Both the list and each of its elements may be null, so Present(listOf(a, null)) is written
      // as [{...}, null] and Present(null) is written as null.
      WithdrawalRequestPayoutDetails_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.refundDetailsList)
    }
    if (value.successUrl is Optional.Present) {
      writer.name("successUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.successUrl)
    }
    if (value.transferDetails is Optional.Present) {
      writer.name("transferDetails")
      // Transfer details use a separate adapter whose fields are all required.
      WithdrawalRequestTransferDetails_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transferDetails)
    }
    writer.name("walletId")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletId)
  }
}
