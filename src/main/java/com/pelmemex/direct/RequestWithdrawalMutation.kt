/*
 * Describes the RequestWithdrawal GraphQL mutation to Apollo: its text, id and name, how its one
 * input variable is written, and its reply classes. Apollo sends input via serializeVariables and
 * reads the reply through adapter() into RequestWithdrawalData, which carries result,
 * groupTransactionIds and redirectUrl. Being a data class, two mutations with equal input are
 * equal.
 */
package com.pelmemex.direct

import app.auth.RootMutationType
import app.auth.WithdrawalRequestInput
import app.auth.WithdrawalRequestResult
import app.graphql.queries2.RequestWithdrawalRoot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.RequestWithdrawalMutation_ResponseAdapter
import com.pelmemex.direct.adapter.RequestWithdrawalMutation_VariablesAdapter

/**
 * Requests a withdrawal; the selections are RequestWithdrawalRoot's in app.graphql.queries2.
 */
data class RequestWithdrawalMutation(
    val input: WithdrawalRequestInput,
) : Mutation<RequestWithdrawalMutation.RequestWithdrawalData> {
    companion object {
        /**
         * The document selects result, groupTransactionIds and redirectUrl, and
         * RequestWithdrawalPayload mirrors them one to one, so a field added here needs a matching
         * property and adapter change.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation RequestWithdrawal(\$input: WithdrawalRequestInput!) { requestWithdrawal(input: \$input) { result groupTransactionIds redirectUrl } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "6e7647dabd8dd8df87c64f01de836bf14eb942156778b2239cf5d01f80dd88ab"

        /**
         * Must equal the operation name in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "RequestWithdrawal"
    }

    data class RequestWithdrawalData(
        val requestWithdrawal: RequestWithdrawalPayload?,
    ) : Mutation.Data

    /**
     * result is typed by WithdrawalRequestResult; groupTransactionIds can be null as a whole or
     * per entry.
     */
    data class RequestWithdrawalPayload(
        val result: WithdrawalRequestResult?,
        val groupTransactionIds: List<String?>?,
        val redirectUrl: String?,
    )

    override fun adapter(): Adapter<RequestWithdrawalData> = RequestWithdrawalMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Typed as RootMutationType, not the query root, since this operation is a mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
        .selections(RequestWithdrawalRoot.instance.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter writes input; the document declares it non-null as
        // WithdrawalRequestInput!.
        RequestWithdrawalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
