/*
 * Models the UpdateAccount mutation for the Apollo client. It carries an AccountUpdateInput,
 * supplies the operation text and its id, and hands variable writing and response parsing to the
 * matching adapters. The client sends the input through serializeVariables and turns the reply
 * into Data through adapter().
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.UpdateAccountMutation_ResponseAdapter
import com.pelmemex.direct.adapter.UpdateAccountMutation_VariablesAdapter
import app.graphql.queries2.UpdateAccountMutation2
import app.auth.AccountUpdateInput
import app.auth.RootMutationType

data class UpdateAccountMutation(
    val input: AccountUpdateInput,
) : Mutation<UpdateAccountMutation.Data> {
    override fun id(): String = "33c9e4ef87a5b5792bef6ed9d9d4976e22bf06ba3911f47ac97d19eb81b04337"

    override fun name(): String = "UpdateAccount"

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", type = RootMutationType.type).selections(UpdateAccountMutation2.INSTANCE.__root).build()

    override fun adapter(): Adapter<Data> = UpdateAccountMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UpdateAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class UpdateAccount(
        val uuid: String?,
        val leverage: Int?,
    )

    /**
     * updateAccount is nullable, so a reply whose updateAccount is JSON null parses to
     * Data(updateAccount = null). It does not fail; callers must check the field before reading
     * uuid or leverage.
     */
    data class Data(
        val updateAccount: UpdateAccount?,
    ) : Mutation.Data

    companion object {
        /**
         * The dollar sign sits in its own literal so Kotlin does not treat $input as a string
         * template. The resulting text contains the literal $input that the GraphQL variable
         * needs.
         */
        val OPERATION_DOCUMENT: String = "mutation UpdateAccount($" + "input: AccountUpdateInput!) { updateAccount(input: $" + "input) { uuid leverage } }"
    }
}
