/*
 * Writes the variables of the available partnerships query, whose one variable, input, is
 * optional.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pelmemex.feature.accounts.trading.fabricate.data.AvailablePartnershipsQuery
import com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter.AvailablePartnershipsInput_InputAdapter

object AvailablePartnershipsQuery_VariablesAdapter : Adapter<AvailablePartnershipsQuery> {
  /**
   * This adapter does not read variables back, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePartnershipsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailablePartnershipsQuery
  ) {
    // If input is absent, no input key is written at all. If it is Present(null), input: null is
    // written, because present() unwraps the Optional and the inner adapter is nullable.
    if (value.input is Optional.Present) {
      writer.name("input")
      AvailablePartnershipsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
