/*
 * Describes a GraphQL mutation that sends an account update input and reads back only the uuid of
 * the updated account. Apollo writes the variables through serializeVariables and parses the reply
 * through adapter() into Data and then UpdateAccount, both nullable.
 */
package com.pelmemex.feature.accounts.trading.list.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.list.data.adapter.UpdateAccountMutation_ResponseAdapter
import com.pelmemex.feature.accounts.trading.list.data.adapter.UpdateAccountMutation_VariablesAdapter
import la.UpdateAccountSelections
import app.auth.AccountUpdateInput
import app.auth.RootMutationType

data class UpdateAccountMutation(
    val input: AccountUpdateInput,
) : Mutation<UpdateAccountMutation.Data> {

    data class  Data(
        val updateAccount: UpdateAccount?,
    ) : Mutation.Data

    /**
     * uuid is the only field selected, so nothing else about the updated account comes back. It is
     * null when the server omits it.
     */
    data class  UpdateAccount(
        val uuid: String?,
    )

    override fun id(): String = "3112fb2c64af903f8619367b1c036e0c3a94e6709366122ad7291a89925d39e0"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "UpdateAccount"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the input property as the "input" variable declared in the document.
        UpdateAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UpdateAccountMutation_ResponseAdapter.Data.obj()

    /**
     * Root field "data" with the mutation type and its selection tree, describing the reply shape.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
        .selections(UpdateAccountSelections.__root)
        .build()

    companion object {
        // ${'$'} keeps the dollar sign literal instead of starting a Kotlin template.
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateAccount(${'$'}input: AccountUpdateInput!) { updateAccount(input: ${'$'}input) { uuid } }"
    }
}
