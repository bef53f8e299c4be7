/*
 * Describes a GraphQL mutation that takes no variables and asks the server for the result status
 * of cancelCloseAccount. The Apollo runtime sends the text from document() along with the name and
 * id. It then parses the reply through adapter() into Data, whose nested CancelCloseAccount holds
 * a nullable result. rootField() binds the same selections to the root mutation type.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.CancelCloseAccountMutation_ResponseAdapter
import app.graphql.queries2.CancelCloseAccountMutation2
import app.auth.ResultStatusEnum2
import app.auth.RootMutationType

class CancelCloseAccountMutation : Mutation<CancelCloseAccountMutation.Data> {
    companion object CancelCloseAccountOperationDocument {
    public val OPERATION_DOCUMENT: String
        get() {
            return "mutation CancelCloseAccount { cancelCloseAccount { result } }"
        }

    }

    data class Data(
    public val cancelCloseAccount: CancelCloseAccount?,
) : Mutation.Data {
        override fun toString(): String {
            return "Data(cancelCloseAccount=$cancelCloseAccount)"
        }
    }

    public data class CancelCloseAccount(
    public val result: ResultStatusEnum2?,
) {
        override fun toString(): String {
            return "CancelCloseAccount(result=$result)"
        }
    }

    public override fun adapter(): Adapter<Data> =
        CancelCloseAccountMutation_ResponseAdapter.Data.obj()

    public override fun document(): String = OPERATION_DOCUMENT

    /**
     * With no input, every instance asks for the same thing, so any two CancelCloseAccountMutation
     * objects are equal and hash alike from the class alone.
     */
    public override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun id(): String = "b4fcbdce854d471d6e696af4b8dc2acc0f86774539381ca9861ac699089bc401"

    public override fun name(): String = "CancelCloseAccount"

    public override fun rootField(): CompiledField = CompiledField.Builder("data",
        type=RootMutationType.type).selections(CancelCloseAccountMutation2.INSTANCE.__root).build()

    /**
     * Left empty because the operation declares no variables, so nothing is written to the writer.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }
}
