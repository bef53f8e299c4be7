/*
 * Describes a GraphQL mutation that sends a CloseAccountInput and reads back a nullable result
 * status from closeAccount. The Apollo runtime takes the query text from document() and calls
 * serializeVariables to write the input as $input. It feeds the reply through adapter() into Data
 * and its nested CloseAccount. Instances compare, hash and print by their input alone.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.CloseAccountMutation_ResponseAdapter
import com.pelmemex.direct.adapter.CloseAccountMutation_VariablesAdapter
import app.graphql.queries2.CloseAccountMutation2
import app.auth.CloseAccountInput
import app.auth.ResultStatusEnum2
import app.auth.RootMutationType

class CloseAccountMutation(
  public val input: CloseAccountInput) : Mutation<CloseAccountMutation.Data> {
    companion object CloseAccountOperationDocument {
    public val OPERATION_DOCUMENT: String
        get() {
            return "mutation CloseAccount(\$input: CloseAccountInput!) { closeAccount(input: \$input) { result } }"
        }

    }

    data class Data(
    public val closeAccount: CloseAccount?,
) : Mutation.Data {
        override fun toString(): String {
            return "Data(closeAccount=$closeAccount)"
        }
    }

    /**
     * Both this holder and the field in Data are nullable, so callers must tell apart a reply
     * where closeAccount is null from one where closeAccount is present but result is null.
     */
    public data class CloseAccount(
    public val result: ResultStatusEnum2?,
) {
        override fun toString(): String {
            return "CloseAccount(result=$result)"
        }
    }


    public override fun adapter(): Adapter<Data> =
        CloseAccountMutation_ResponseAdapter.Data.obj()

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseAccountMutation) return false
        if (input != other.input) return false
        return true
    }

    public override fun hashCode(): Int = input.hashCode()

    public override fun id(): String = "d164b8c0a8c221db5dd5a87c845c528b887eab89bfe83cf0760bbc5375f80a74"

    public override fun name(): String = "CloseAccount"

    /**
     * Builds the root field named data on the mutation root type. Its selection tree comes from
     * CloseAccountMutation2, not from parsing OPERATION_DOCUMENT, so a change to the requested
     * fields touches both places.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder("data",
        type=RootMutationType.type).selections(CloseAccountMutation2.INSTANCE.__root).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        CloseAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "CloseAccountMutation(input=$input)"
    }
}
