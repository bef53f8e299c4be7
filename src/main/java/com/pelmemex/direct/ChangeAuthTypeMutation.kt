/*
 * Describes a GraphQL mutation that sends a ChangeAuthTypeInput and reads back the changeAuthType
 * result and message, both as nullable strings. The instance holds the input, and
 * serializeVariables writes it as the $input variable through a separate variables adapter.
 * adapter() parses the reply into Data. Equality, hashing and toString depend on the input only,
 * so two requests with equal inputs count as the same operation.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.ChangeAuthTypeMutation_ResponseAdapter
import com.pelmemex.direct.adapter.ChangeAuthTypeMutation_VariablesAdapter
import app.graphql.queries2.ChangeAuthTypeMutation2
import app.auth.ChangeAuthTypeInput
import app.auth.RootMutationType

class ChangeAuthTypeMutation(
  public val input: ChangeAuthTypeInput) : Mutation<ChangeAuthTypeMutation.Data> {
    companion object ChangeAuthTypeOperationDocument {
    public val OPERATION_DOCUMENT: String
        get() {
            // The backslashes stop Kotlin from treating $input as string interpolation, so the
            // literal GraphQL variable name reaches the server.
            return "mutation ChangeAuthType(\$input: ChangeAuthTypeInput!) { changeAuthType(input: \$input) { result message } }"
        }

    }

    data class Data(
    public val changeAuthType: ChangeAuthType?,
) : Mutation.Data {
        override fun toString(): String {
            return "Data(changeAuthType=$changeAuthType)"
        }
    }

    public data class ChangeAuthType(
    public val result: String?,
  public val message: String?,
) {
        override fun toString(): String {
            return "ChangeAuthType(result=$result, message=$message)"
        }
    }


    public override fun adapter(): Adapter<Data> =
        ChangeAuthTypeMutation_ResponseAdapter.Data.obj()

    public override fun document(): String = OPERATION_DOCUMENT

    /**
     * Compares only input. For example, two ChangeAuthTypeMutation objects built from equal inputs
     * are equal and, through hashCode below, hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeAuthTypeMutation) return false
        if (input != other.input) return false
        return true
    }

    public override fun hashCode(): Int = input.hashCode()

    public override fun id(): String = "e60c1244beebb84ddb0357e8b85369ed17291425bbe446e75c006acb2293221f"

    public override fun name(): String = "ChangeAuthType"

    public override fun rootField(): CompiledField = CompiledField.Builder("data",
        type=RootMutationType.type).selections(ChangeAuthTypeMutation2.INSTANCE.__root).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key written here has to match $input in the document, because the variable is
        // declared non-null with ChangeAuthTypeInput! and a missing value is a GraphQL error.
        ChangeAuthTypeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "ChangeAuthTypeMutation(input=$input)"
    }
}
