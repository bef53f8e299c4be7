/*
 * Serializes the variables of the wallet-creation mutation as a single input field encoded by
 * CreateWalletInput_InputAdapter. Reading the variables back is not supported.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.CreateWalletMutation
import com.pelmemex.direct.temp_base.type.adapter.CreateWalletInput_InputAdapter

object CreateWalletMutation_VariablesAdapter : Adapter<CreateWalletMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateWalletMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateWalletMutation
    ) {
        // No object is opened here, so the caller must already be inside the variables object;
        // obj() then adds the braces around the input value.
        writer.name("input")
        CreateWalletInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
