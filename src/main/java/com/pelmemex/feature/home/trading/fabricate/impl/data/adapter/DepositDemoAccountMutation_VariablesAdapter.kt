/*
 * Writes the variables for the demo-account deposit mutation as one input entry encoded by the
 * top-up input adapter.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.home.trading.fabricate.impl.data.DepositDemoAccountMutation
import com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter.AccountTopUpInput_InputAdapter

object DepositDemoAccountMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DepositDemoAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // Unlike the partnerships query, input is written straight through ObjectAdapter with no
    // optional or null wrapper, so the entry is always written as an object.
    ObjectAdapter(AccountTopUpInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
