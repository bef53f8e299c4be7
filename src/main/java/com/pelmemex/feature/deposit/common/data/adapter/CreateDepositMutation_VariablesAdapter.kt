/*
 * Writes the CreateDepositMutation variables as JSON, putting its input under the "input" key
 * through the deposit input adapter. Reading is not supported: fromJson always throws
 * IllegalStateException from error() before any object is built.
 */
package com.pelmemex.feature.deposit.common.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.common.data.CreateDepositMutation
import com.pelmemex.feature.deposit.common.data.type.adapter.PaymentsDepositInput_InputAdapter

public object CreateDepositMutation_VariablesAdapter : Adapter<CreateDepositMutation> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CreateDepositMutation = CreateDepositMutation(
    input = error("Input type used in output position")
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateDepositMutation,
  ) {
    // obj() wraps the input so that it is written inside its own object braces.
    writer.name("input")
    PaymentsDepositInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
