/*
 * Describes the CreateBankPaymentAccount GraphQL mutation for Apollo. The caller wraps a
 * CreateBankPaymentAccountInput, serializeVariables writes it out as the input variable, and the
 * shared responseAdapter parses the reply into Data. The reply carries only the id of the created
 * account.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.CreateBankPaymentAccountMutation_ResponseAdapter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.CreateBankPaymentAccountMutation_VariablesAdapter
import unnamed.CreateBankPaymentAccountInput
import unnamed.CreateBankPaymentAccountMutationSelections
import unnamed.CreatedBankPaymentAccount
import unnamed.MutationRootType
import unnamed.StringFormatter

data class CreateBankPaymentAccountMutation(
    val input: CreateBankPaymentAccountInput,
) : Mutation<CreateBankPaymentAccountMutation.Data> {

    /**
     * The field is nullable, so callers must handle a reply in which the server returns no
     * account.
     */
    data class Data(
        val createBankPaymentAccount: CreatedBankPaymentAccount?,
    ) : Mutation.Data

    override fun adapter(): ObjectAdapter<Data> {
        return responseAdapter
    }

    override fun id(): String {
        return "f503d7ce11739fd2d4c6a7884e3debdc9a6e37749e06bf560eef28f11962cffc"
    }

    /**
     * The document declares input as non-null and selects only id, so no other account field comes
     * back.
     */
    override fun document(): String {
        return "mutation CreateBankPaymentAccount(${'$'}input: CreateBankPaymentAccount!) { createBankPaymentAccount(input: ${'$'}input) { id } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ): Unit {
        // Hands the writing to the generated variables adapter, passing this operation and the
        // withDefaults flag through unchanged.
        CreateBankPaymentAccountMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    override fun name(): String = "CreateBankPaymentAccount"

    companion object {
        /**
         * Built once with the companion and returned by every adapter() call.
         */
        val responseAdapter: ObjectAdapter<Data> =
            CreateBankPaymentAccountMutation_ResponseAdapter.Data.obj()

        init {
            MutationRootType.type
            StringFormatter.format(CreateBankPaymentAccountMutationSelections.root, listOf(), listOf())
        }
    }

}
