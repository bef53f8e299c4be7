/*
 * Describes one GraphQL mutation to an Apollo client: its document text, name and id, how its
 * variables are written and how its reply is parsed. Apollo calls serializeVariables to send
 * input, then reads the reply through adapter() into Data, whose nested classes mirror the
 * selection set in OPERATION_DOCUMENT.
 */
package com.pelmemex.feature.verification.data

import app.legal.RootMutationType
import app.legal.SubmitIxsafenCheckInput
import app.legal.ResultStatus
import app.legal.query.SubmitIxsafenCheckMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.adapter.SubmitIxsafenCheckMutation_ResponseAdapter
import com.pelmemex.feature.verification.data.adapter.SubmitIxsafenCheckMutation_VariablesAdapter

/**
 * Mutation that submits an Ixsafen check. Its only state is input, which serializeVariables writes
 * out as the $input variable.
 */
class SubmitIxsafenCheckMutation(val input: SubmitIxsafenCheckInput) : Mutation<SubmitIxsafenCheckMutation.Data> {
    override fun id(): String = "1ebdc11f41e5d12197c86c885add333c9157866223e4b58ceda9e83660677d8f"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SubmitIxsafenCheck"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing is handed to the generated variables adapter, which gets this whole object so it
        // can read input; the name it writes has to match $input in the document, since GraphQL
        // binds variables by name.
        SubmitIxsafenCheckMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitIxsafenCheckMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(SubmitIxsafenCheckMutation2.INSTANCE.__root).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitIxsafenCheckMutation) return false
        // Equality and hashCode depend only on input, so two instances built from equal inputs
        // compare equal.
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "SubmitIxsafenCheckMutation(input=$input)"

    /**
     * legalChecks is nullable, so a reply with a null legalChecks still parses as Data(null);
     * below it, submitIxsafenCheck and result are required.
     */
    data class Data(
        val legalChecks: LegalChecks?
    ) : Mutation.Data

    data class LegalChecks(
        val submitIxsafenCheck: SubmitIxsafenCheck
    )

    data class SubmitIxsafenCheck(
        val result: ResultStatus
    )

    companion object OperationDocument {
        /**
         * The raw GraphQL document, as a String.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitIxsafenCheck(${'$'}input: SubmitIxsafenCheckInput!) { legalChecks { submitIxsafenCheck(input: ${'$'}input) { result } } }"
    }
}
