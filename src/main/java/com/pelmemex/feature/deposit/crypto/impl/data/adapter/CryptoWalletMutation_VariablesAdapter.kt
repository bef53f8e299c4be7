/*
 * Writes the CryptoWallet mutation's variables as a single "input" entry. The entry holds the
 * mutation's CryptoWalletInput, which CryptoWalletInput_InputAdapter serializes through an
 * ObjectAdapter wrapper.
 */
package com.pelmemex.feature.deposit.crypto.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.deposit.crypto.impl.data.CryptoWalletMutation
import com.pelmemex.feature.deposit.crypto.impl.data.type.adapter.CryptoWalletInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object CryptoWalletMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CryptoWalletMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key "input" matches the $input variable declared in the mutation document.
        writer.name("input")
        ObjectAdapter(CryptoWalletInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}
