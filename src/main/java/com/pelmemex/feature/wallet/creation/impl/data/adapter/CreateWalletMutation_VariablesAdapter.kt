/*
 * Writes the mutation's only variable: the key input followed by a JSON object whose fields come
 * from CreateWalletInput_InputAdapter, with ObjectAdapter adding the braces around them. Only a
 * field name and its value are written here, so the caller must already have opened the enclosing
 * variables object.
 */
package com.pelmemex.feature.wallet.creation.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.wallet.creation.impl.data.CreateWalletMutation
import com.pelmemex.feature.wallet.creation.impl.data.type.adapter.CreateWalletInput_InputAdapter

object CreateWalletMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CreateWalletMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    ObjectAdapter(CreateWalletInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
