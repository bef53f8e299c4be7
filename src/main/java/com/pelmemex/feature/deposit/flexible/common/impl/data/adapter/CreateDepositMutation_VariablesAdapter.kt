/*
 * Writes the createDeposit mutation's single variable: the name input, followed by the mutation's
 * PaymentsDepositInput, which goes through PaymentsDepositInput_InputAdapter wrapped in an
 * ObjectAdapter.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.deposit.flexible.common.impl.data.CreateDepositMutation
import com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter.PaymentsDepositInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object CreateDepositMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateDepositMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // No NullableAdapter is used here, which matches the non-null $input that the operation
    // declares.
    ObjectAdapter(PaymentsDepositInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
