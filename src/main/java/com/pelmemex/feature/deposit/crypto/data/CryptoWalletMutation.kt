/*
 * Defines the CryptoWallet GraphQL mutation, which sends one CryptoWalletInput and gets back a
 * nullable list of wallet entries. The Apollo runtime calls id, document and name to identify the
 * operation. It calls serializeVariables to write the input through the variables adapter, and it
 * reads the response through the Data response adapter.
 */
package com.pelmemex.feature.deposit.crypto.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.crypto.data.adapter.CryptoWalletMutation_ResponseAdapter
import com.pelmemex.feature.deposit.crypto.data.adapter.CryptoWalletMutation_VariablesAdapter
import app.wallet.graphql.CryptoWalletInput
import app.wallet.graphql.RootMutationType
import wallet.query.CryptoWalletQuery

@Suppress("unused")
data class CryptoWalletMutation(
    val input: CryptoWalletInput
) : Mutation<CryptoWalletMutation.Data> {
    /**
     * The list and each of its elements are nullable, so a null list and null entries inside it
     * can both come back from the server.
     */
    data class Data(
        val cryptoWallet: List<CryptoWalletEntry?>?
    ) : Mutation.Data {
        // Printed under the GraphQL data type's name
        override fun toString(): String = "Data(cryptoWallet=$cryptoWallet)"
    }

    override fun id(): String {
    return OPERATION_ID
    }
    override fun document(): String {
    return OPERATION_DOCUMENT
    }
    override fun name(): String {
    return OPERATION_NAME
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CryptoWalletMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    override fun adapter(): Adapter<Data> {
    return CryptoWalletMutation_ResponseAdapter.Data.obj()
    }
    /**
     * The root field is typed as the mutation root, and its selections are taken from
     * CryptoWalletQuery rather than from this class.
     */
    override fun rootField(): CompiledField {
    return CompiledField
        .Builder("data", RootMutationType.type)
        .selections(CryptoWalletQuery.INSTANCE.__root)
        .build()
    }
    data class CryptoWalletEntry(
        val walletNumber: String,
        val network: String,
        val extraDetails: String?
    ) {
        // Printed under the GraphQL field's name
        override fun toString(): String =
            "CryptoWallet(walletNumber=$walletNumber, network=$network, extraDetails=$extraDetails)"
    }

    companion object {
    const val OPERATION_ID: String = "1fc8d1ddf017bff946a0db40ac2b1ad6c0c6c228873da9f0c0d5cf057f54f0f9"
    /**
     * The ${'$'} template emits a literal dollar sign, so the document holds the GraphQL variable
     * $input and not a Kotlin template. The variable name must match the "input" key written by
     * the variables adapter.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation CryptoWallet(${'$'}input: CryptoWalletInput!) { cryptoWallet(input: ${'$'}input) { walletNumber network extraDetails } }"

    const val OPERATION_NAME = "CryptoWallet"
    }

}
