/*
 * Writes WithdrawalVariantsInput as a GraphQL request object holding a numeric amount and then a
 * string walletId. Reading is rejected, because this input type is never decoded from a response.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.WithdrawalVariantsInput

public object WithdrawalVariantsInput_InputAdapter : Adapter<WithdrawalVariantsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithdrawalVariantsInput {
    // Decoding is not supported for an input-only type, so every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WithdrawalVariantsInput,
  ) {
    // Both fields are required and are written in a fixed order: amount first, then walletId.
    writer.name("amount")
    // DoubleAdapter writes the amount as a JSON number, so an amount of 12.5 is sent as 12.5 and
    // not as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("walletId")
    // walletId is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.walletId)
  }

  @JvmField
  public val instance: WithdrawalVariantsInput_InputAdapter = this
}
