/*
 * Writes the submitTaxId mutation's variables: one input field, serialized by
 * SubmitTaxIdInput_InputAdapter wrapped in ObjectAdapter.
 */
package com.pelmemex.feature.taxid.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.taxid.impl.data.SubmitTaxIdMutation
import com.pelmemex.feature.taxid.impl.data.type.adapter.SubmitTaxIdInput_InputAdapter


object SubmitTaxIdMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitTaxIdMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must come first, because the input adapter writes only the object value that
    // follows it.
    writer.name("input")
    ObjectAdapter(SubmitTaxIdInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
