/*
 * Defines a GraphQL mutation that sends one CryptoWalletInput and receives a nullable list of
 * wallet entries, each with walletNumber, network, extraDetails and minDpAmount. Variables are
 * written by CryptoWalletMutation_VariablesAdapter, and the response is parsed by ADAPTER, which
 * wraps CryptoWalletMutation_ResponseAdapter.Data. Apollo calls these overrides when the operation
 * is executed.
 */
package com.pelmemex.feature.deposit.crypto.impl.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.deposit.crypto.impl.data.adapter.CryptoWalletMutation_ResponseAdapter
import com.pelmemex.feature.deposit.crypto.impl.data.adapter.CryptoWalletMutation_VariablesAdapter
import unnamed.Adapters
import unnamed.CompiledFields
import unnamed.CryptoCurrency
import unnamed.CryptoWalletInput
import unnamed.CryptoWalletMutationSelections
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.RootMutationType

// GRAPHQL
data class CryptoWalletMutation(
    val input: CryptoWalletInput
) : Mutation<CryptoWalletMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> = ADAPTER

    override fun id(): String  = "f8fc42d10fa236d4d546a52d96d0f77d9855327a3359ce3c933e4b650410a574"

    /**
     * The query text selects the same four fields that
     * CryptoWalletMutation_ResponseAdapter.CryptoWallet lists in RESPONSE_NAMES, so adding a field
     * here also needs a matching branch there.
     */
    override fun document(): String  = "mutation CryptoWallet(\$input: CryptoWalletInput!) { cryptoWallet(input: \$input) { walletNumber network extraDetails minDpAmount } }"

    /**
     * Hands off to the variables adapter, passing this mutation so its input can be written under
     * the "input" key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)  =
        CryptoWalletMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    override fun name(): String  = "CryptoWallet"

    data class Data(
        val cryptoWallet: List<CryptoCurrency?>?
    ) : Mutation.Data {
        override fun toString(): String  = "Data(cryptoWallet=$cryptoWallet)"

        /**
         * Drops null entries and keeps the outer null, so a null list stays null and [a, null, b]
         * becomes [a, b].
         */
        fun cryptoWalletFilterNotNull(): List<CryptoCurrency>?  = this.cryptoWallet?.filterNotNull()
    }

    companion object {
        @JvmField
        val ADAPTER: ObjectAdapter<Data> = Adapters.obj(CryptoWalletMutation_ResponseAdapter.Data)

        /**
         * Runs once, when the companion object is initialized: it touches RootMutationType.type
         * and builds compiled fields from CryptoWalletMutationSelections.root with empty lists.
         */
        init {
            RootMutationType.type
            CompiledFields.build(CryptoWalletMutationSelections.root, emptyList(), emptyList())
        }
    }
}
