/*
 * Serializes the topUpDemoAccount mutation's variables. toJson writes one "input" key, and
 * AccountTopUpInput_InputAdapter, wrapped in obj(), writes its value as a nested object. fromJson
 * always throws IllegalStateException, so variables cannot be read back.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.DepositDemoAccountMutation
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AccountTopUpInput_InputAdapter

object DepositDemoAccountMutation_VariablesAdapter : Adapter<DepositDemoAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositDemoAccountMutation {
    // Every call fails whatever the reader holds, so this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositDemoAccountMutation) {
    writer.name("input")
    AccountTopUpInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
