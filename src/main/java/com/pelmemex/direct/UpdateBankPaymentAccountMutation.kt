/*
 * Models the UpdateBankPaymentAccount mutation for Apollo. The input is an
 * UpdateBankPaymentAccount value, and the reply returns only the account id. The client calls
 * serializeVariables to write the input through the variables adapter. It then reads the response
 * through the object-wrapped Data adapter into nested data classes, and uses rootField to walk the
 * selected fields.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.UpdateBankPaymentAccountMutation_ResponseAdapter
import com.pelmemex.direct.adapter.UpdateBankPaymentAccountMutation_VariablesAdapter
import app.graphql.queries2.UpdateBankPaymentAccountMutation2
import app.auth.RootMutationType
import app.auth.UpdateBankPaymentAccount as UpdateBankPaymentAccountInput

data class UpdateBankPaymentAccountMutation(
    val input: UpdateBankPaymentAccountInput,
) : Mutation<UpdateBankPaymentAccountMutation.Data> {
    override fun id(): String = "30b0d052efc0ad44ed91e66c8583e0c7820a455b8556e498883fc92ddeaef744"

    override fun name(): String = "UpdateBankPaymentAccount"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root field is named data and typed as RootMutationType. Its child selections come from
     * UpdateBankPaymentAccountMutation2, so the fields walked there must match those the adapter
     * reads.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", type = RootMutationType.type)
            .selections(UpdateBankPaymentAccountMutation2.INSTANCE.__root)
            .build()

    override fun adapter(): Adapter<Data> = UpdateBankPaymentAccountMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UpdateBankPaymentAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * This nested result class has the same simple name as the schema input type. That is why the
     * input type is imported under the UpdateBankPaymentAccountInput alias: both can then be used
     * in this file without clashing.
     */
    data class UpdateBankPaymentAccount(
        val id: String,
    )

    /**
     * The whole payload is nullable. A null updateBankPaymentAccount in the reply yields Data with
     * a null field, while a present payload always carries a non-null id.
     */
    data class Data(
        val updateBankPaymentAccount: UpdateBankPaymentAccount?,
    ) : Mutation.Data

    companion object {
        val OPERATION_DOCUMENT: String =
            "mutation UpdateBankPaymentAccount($" + "input: UpdateBankPaymentAccount!) { updateBankPaymentAccount(input: $" + "input) { id } }"
    }
}
