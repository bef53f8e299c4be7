/*
 * Writes a withdrawal request argument holding the amount, provider and wallet id, with amount as
 * a JSON number and the other two as strings. fromJson throws because this type is only sent,
 * never received.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payments.graphql.WithdrawalPayoutDetailsInput

object WithdrawalPayoutDetailsInput_InputAdapter : Adapter<WithdrawalPayoutDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
      WithdrawalPayoutDetailsInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalPayoutDetailsInput
  ) {
    writer.name("amount")
    // DoubleAdapter writes the Double as a number, so an amount of 25.5 goes out as 25.5, not
    // "25.5".
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)

    writer.name("walletId")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletId)

  }
}
