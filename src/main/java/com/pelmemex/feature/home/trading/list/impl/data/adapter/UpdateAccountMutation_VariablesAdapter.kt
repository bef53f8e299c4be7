/*
 * Writes the UpdateAccount mutation's variables as one "input" key holding the AccountUpdateInput
 * object, encoded by its input adapter through ObjectAdapter. It emits a key, so the writer must
 * already be inside an open JSON object; UpdateAccountMutation.serializeVariables forwards here.
 */
package com.pelmemex.feature.home.trading.list.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.home.trading.list.impl.data.UpdateAccountMutation
import com.pelmemex.feature.home.trading.list.impl.data.type.adapter.AccountUpdateInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object UpdateAccountMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    ObjectAdapter(AccountUpdateInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
