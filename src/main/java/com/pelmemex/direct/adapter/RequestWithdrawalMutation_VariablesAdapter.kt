/*
 * Serializes the mutation's variables: toJson writes the input field through
 * WithdrawalRequestInput_InputAdapter, while fromJson always throws, so this adapter can only
 * write variables.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.RequestWithdrawalMutation
import com.pelmemex.direct.type.adapter.WithdrawalRequestInput_InputAdapter

public object RequestWithdrawalMutation_VariablesAdapter : Adapter<RequestWithdrawalMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestWithdrawalMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestWithdrawalMutation,
  ) {
    writer.name("input")
    // obj() opens and closes the input object around the fields that
    // WithdrawalRequestInput_InputAdapter writes.
    WithdrawalRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
