/*
 * Writes the mutation's variables as JSON for the request. The only variable is "input", which is
 * serialized by the CryptoWalletInput input adapter. Reading variables back is not supported.
 */
package com.pelmemex.feature.deposit.crypto.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.crypto.data.CryptoWalletMutation
import com.pelmemex.feature.deposit.crypto.data.type.adapter.CryptoWalletInput_InputAdapter

object CryptoWalletMutation_VariablesAdapter : Adapter<CryptoWalletMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CryptoWalletMutation {
        // Every call throws, so this adapter can only be used to write variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CryptoWalletMutation) {
        writer.name("input")
        // The input object is written as a nested JSON object.
        CryptoWalletInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
