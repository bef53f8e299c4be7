/*
 * Wraps a GraphQL mutation for Apollo that sends a SubmitSumsubDocumentsInput as $input to
 * legalChecks.submitSumsubDocuments and reads back its result status. Variables go out through the
 * variables adapter, the reply comes back through the response adapter into Data, and equality and
 * hashCode rest on input alone.
 */
package com.pelmemex.feature.verification.data

import app.legal.RootMutationType
import app.legal.ResultStatus
import app.legal.SubmitSumsubDocumentsInput
import app.legal.query.SubmitSumsubDocumentsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.adapter.SubmitSumsubCheckMutation_ResponseAdapter
import com.pelmemex.feature.verification.data.adapter.SubmitSumsubCheckMutation_VariablesAdapter

class SubmitSumsubCheckMutation(val input: SubmitSumsubDocumentsInput) : Mutation<SubmitSumsubCheckMutation.Data> {
    override fun id(): String = "5363762db799a6dbfac24f19ebeded0505986afb2c1e36c11ecaedccc47a2b8b"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Operation name as declared in OPERATION_DOCUMENT, which differs from the
     * submitSumsubDocuments field it calls.
     */
    override fun name(): String = "SubmitSumsubCheck"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitSumsubCheckMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitSumsubCheckMutation_ResponseAdapter.Data.obj()

    /**
     * Apollo's normalized cache reads this field tree; its selections come from
     * SubmitSumsubDocumentsMutation, not from a type named after this class.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(SubmitSumsubDocumentsMutation.INSTANCE.__root).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitSumsubCheckMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "SubmitSumsubCheckMutation(input=$input)"

    /**
     * A null legalChecks in the reply yields Data(null); below it, submitSumsubDocuments and
     * result are required.
     */
    data class Data(
        val legalChecks: LegalChecks?
    ) : Mutation.Data

    data class LegalChecks(
        val submitSumsubDocuments: SubmitSumsubDocuments
    )

    data class SubmitSumsubDocuments(
        val result: ResultStatus
    )

    companion object OperationDocument {
        /**
         * The raw GraphQL document, as a String.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitSumsubCheck(${'$'}input: SubmitSumsubDocumentsInput!) { legalChecks { submitSumsubDocuments(input: ${'$'}input) { result } } }"
    }
}
