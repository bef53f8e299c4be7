/*
 * Writes the variables of the demo account creation mutation, whose single variable, input, is
 * required.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.CreateDemoAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AccountCreateInput_InputAdapter

object CreateDemoAccountMutation_VariablesAdapter : Adapter<CreateDemoAccountMutation> {
  /**
   * Reading variables back is not supported, and any call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDemoAccountMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateDemoAccountMutation
  ) {
    // The key is written on every call, with no Optional check and no nullable() wrapper, so
    // value.input is serialized as a non-null object.
    writer.name("input")
    AccountCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
