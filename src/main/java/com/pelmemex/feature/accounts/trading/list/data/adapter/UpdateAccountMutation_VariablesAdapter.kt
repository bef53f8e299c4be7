/*
 * Serializes the mutation's single input variable. toJson writes the key "input" and delegates the
 * object's contents to AccountUpdateInput_InputAdapter, while fromJson always throws.
 */
package com.pelmemex.feature.accounts.trading.list.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.list.data.UpdateAccountMutation
import com.pelmemex.feature.accounts.trading.list.data.type.adapter.AccountUpdateInput_InputAdapter

/**
 * Writes the variables of [UpdateAccountMutation] as JSON; reading them is not supported.
 */
object UpdateAccountMutation_VariablesAdapter : Adapter<UpdateAccountMutation> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateAccountMutation
  ) {
    // The writer must already be inside an open JSON object, because only the name and its value
    // are emitted here.
    writer.name("input")
    AccountUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }

  /**
   * Throws IllegalStateException on every call, so this adapter can only write variables, never
   * read them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }
}
