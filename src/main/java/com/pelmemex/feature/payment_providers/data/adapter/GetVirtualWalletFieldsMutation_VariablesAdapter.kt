/*
 * Writes the variables of GetVirtualWalletFieldsMutation as one "input" member encoded by
 * VirtualWalletInput_InputAdapter, and refuses to parse variables.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.GetVirtualWalletFieldsMutation
import com.pelmemex.feature.payment_providers.data.type.adapter.VirtualWalletInput_InputAdapter

public object GetVirtualWalletFieldsMutation_VariablesAdapter : Adapter<GetVirtualWalletFieldsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualWalletFieldsMutation {
    // Variables cannot be parsed, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetVirtualWalletFieldsMutation,
  ) {
    // Writes the member into an object writer already has open. obj() supplies the braces of the
    // input value, which is passed without a nullable wrapper.
    writer.name("input")
    VirtualWalletInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
