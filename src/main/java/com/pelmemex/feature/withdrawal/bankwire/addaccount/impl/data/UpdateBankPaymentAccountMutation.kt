/*
 * Describes the UpdateBankPaymentAccount GraphQL mutation for Apollo. serializeVariables writes an
 * UpdateBankPaymentAccountInput as the input variable, and the shared responseAdapter parses the
 * reply into Data, which holds only the id of the updated account. It follows the same shape as
 * the create mutation, differing in operation name, input type and result field.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.UpdateBankPaymentAccountMutation_ResponseAdapter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.UpdateBankPaymentAccountMutation_VariablesAdapter
import unnamed.MutationRootType
import unnamed.StringFormatter
import unnamed.UpdateBankPaymentAccountInput
import unnamed.UpdateBankPaymentAccountMutationSelections
import unnamed.UpdatedBankPaymentAccount

data class UpdateBankPaymentAccountMutation(
    val input: UpdateBankPaymentAccountInput,
) : Mutation<UpdateBankPaymentAccountMutation.Data> {

    /**
     * The field is nullable, so callers must handle a reply in which the server returns no updated
     * account.
     */
    data class Data(
        val updateBankPaymentAccount: UpdatedBankPaymentAccount?,
    ) : Mutation.Data

    override fun adapter(): ObjectAdapter<Data> {
        return responseAdapter
    }

    override fun id(): String {
        return "30b0d052efc0ad44ed91e66c8583e0c7820a455b8556e498883fc92ddeaef744"
    }

    override fun document(): String {
        // The variable is declared non-null, so an input must always be supplied, and only id is
        // selected.
        return "mutation UpdateBankPaymentAccount(${'$'}input: UpdateBankPaymentAccount!) { updateBankPaymentAccount(input: ${'$'}input) { id } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ): Unit {
        UpdateBankPaymentAccountMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    /**
     * Matches the operation name written in document().
     */
    override fun name(): String = "UpdateBankPaymentAccount"

    companion object {
        /**
         * Built once with the companion and returned by every adapter() call.
         */
        val responseAdapter: ObjectAdapter<Data> =
            UpdateBankPaymentAccountMutation_ResponseAdapter.Data.obj()

        init {
            MutationRootType.type
            StringFormatter.format(UpdateBankPaymentAccountMutationSelections.root, listOf(), listOf())
        }
    }

}
