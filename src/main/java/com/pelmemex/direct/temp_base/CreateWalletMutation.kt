/*
 * Describes a GraphQL mutation that takes a CreateWalletInput and reads back a result status and
 * an optional permission reason. As a data class, its equality and hash follow input, so two
 * mutations with equal input compare equal. Apollo sends document() with the variables written by
 * serializeVariables(), and parses the reply with adapter() into CreateWalletData.
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.CreateWalletMutation2
import app.graphql.types.CreateWalletInput
import app.graphql.types.CreateWalletPermissionReason
import app.graphql.types.ResultStatusEnum2
import app.graphql.types.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.CreateWalletMutation_ResponseAdapter_Data
import com.pelmemex.direct.temp_base.adapter.CreateWalletMutation_VariablesAdapter

/**
 * Creates a wallet in the given currency; the selections are CreateWalletMutation2's.
 */
data class CreateWalletMutation(
    val input: CreateWalletInput,
) : Mutation<CreateWalletMutation.CreateWalletData> {
    companion object {
        /**
         * The backslash stops Kotlin from treating $input as a string template, so the text sent
         * contains the literal dollar sign that GraphQL variables need.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation CreateWallet(\$input: CreateWalletInput!) { createWallet(input: \$input) { result reason } }"

        const val OPERATION_ID: String =
            "f5b0703773e922e96a61414680aa9f951fe9b53473009f381939448094d1076d"

        const val OPERATION_NAME: String = "CreateWallet"
    }

    /**
     * createWallet itself is nullable, so a null payload has to be handled before result is read.
     */
    data class CreateWalletData(
        val createWallet: CreateWalletPayload?,
    ) : Mutation.Data

    /**
     * result is non-null, so a payload cannot exist without a status, while reason may be absent.
     */
    data class CreateWalletPayload(
        val result: ResultStatusEnum2,
        val reason: CreateWalletPermissionReason?,
    )

    override fun adapter(): Adapter<CreateWalletData> = CreateWalletMutation_ResponseAdapter_Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
        .selections(CreateWalletMutation2.INSTANCE.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The generated variables adapter receives this whole mutation and reads input from it.
        CreateWalletMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
