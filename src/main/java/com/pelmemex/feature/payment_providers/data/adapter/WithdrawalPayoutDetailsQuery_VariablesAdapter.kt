/*
 * Writes the query's variables as a single input entry through the input-type adapter; reading
 * variables back from JSON is not supported, and fromJson throws.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.WithdrawalPayoutDetailsQuery
import com.pelmemex.feature.payment_providers.data.type.adapter.WithdrawalPayoutDetailsInput_InputAdapter

public object WithdrawalPayoutDetailsQuery_VariablesAdapter : Adapter<WithdrawalPayoutDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithdrawalPayoutDetailsQuery {
    // Reading query variables from JSON fails with IllegalStateException on every call.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WithdrawalPayoutDetailsQuery,
  ) {
    writer.name("input")
    // obj() is used without nullable(), so input is written as an object; as with the response
    // adapters, no enclosing braces are opened here.
    WithdrawalPayoutDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
