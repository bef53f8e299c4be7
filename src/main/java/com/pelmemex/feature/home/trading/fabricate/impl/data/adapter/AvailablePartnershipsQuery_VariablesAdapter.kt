/*
 * Writes the variables for the available-partnerships query as one input entry encoded by the
 * partnerships input adapter.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.home.trading.fabricate.impl.data.AvailablePartnershipsQuery
import com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter.AvailablePartnershipsInput_InputAdapter

object AvailablePartnershipsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AvailablePartnershipsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // PresentAdapter unwraps the present optional held in input, and NullableAdapter writes a null
    // inner value as JSON null; false tells ObjectAdapter not to buffer the object.
    PresentAdapter(
      NullableAdapter(ObjectAdapter(AvailablePartnershipsInput_InputAdapter, false))
    ).toJson(writer, customScalarAdapters, value.input)
  }
}
