/*
 * Serializes the createRealAccount mutation's variables. toJson writes one "input" key, and
 * AccountCreateInput_InputAdapter, wrapped in obj(), writes its value as a nested object. Reading
 * variables back is not supported, because fromJson always throws IllegalStateException.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.CreateRealAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AccountCreateInput_InputAdapter

object CreateRealAccountMutation_VariablesAdapter : Adapter<CreateRealAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRealAccountMutation {
    // Every call fails whatever the reader holds, so this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRealAccountMutation) {
    writer.name("input")
    AccountCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
