/*
 * Describes the CreateTransfer GraphQL mutation for the Apollo client: it carries one
 * PaymentsTransferInput, writes it as the $input variable through the variables adapter, and
 * parses the returned status and errorMessage through RESPONSE_ADAPTER into Data. Two instances
 * are equal exactly when their inputs are equal, which is why hashCode uses only the input.
 */
package com.pelmemex.feature.transfer.main.impl.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.transfer.main.impl.data.adapter.CreateTransferMutation_ResponseAdapter
import com.pelmemex.feature.transfer.main.impl.data.adapter.CreateTransferMutation_VariablesAdapter
import unnamed.Adapters
import unnamed.CreateTransferResult
import unnamed.CreateTransferSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.auth.PaymentsTransferInput
import unnamed.SelectionBuilder

class CreateTransferMutation(
    val input: PaymentsTransferInput
) : Mutation<CreateTransferMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> {
        return CreateTransferMutation.RESPONSE_ADAPTER
    }
    /**
     * Fixed identifier of the operation, which Apollo can use to refer to it without sending the
     * document text, for example with persisted queries.
     */
    override fun id(): String {
        return "a0c3461482d623459185004849e63219d650f4f2b4fd1ec0b7f0632303863d63"
    }
    override fun document(): String {
        // The dollar signs are escaped so Kotlin keeps $input as literal text instead of treating
        // it as string interpolation.
        return "mutation CreateTransfer(\$input: PaymentsTransferInput!) { createTransfer(input: \$input) { status errorMessage } }"
    }
    /**
     * withDefaultValues is passed through unchanged, so the variables adapter decides whether
     * default values are written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        CreateTransferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
    override fun name(): String {
        return "CreateTransfer"
    }
    /**
     * Builds a new field from CreateTransferSelections.root on each call, typed as Mutation.
     */
    override fun rootField(): CompiledField =
        unnamed.StringFormatter.buildField(CreateTransferSelections.root, emptyList(), emptyList(), "Mutation")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CreateTransferMutation) {
            if (input == other.input) {
                return true
            }
        }
        return false
    }
    override fun hashCode(): Int {
        return input.hashCode()
    }
    override fun toString(): String {
        return "CreateTransferMutation(input=$input)"
    }
    /**
     * createTransfer is nullable, so callers must handle a response in which it is absent.
     */
    data class Data(
        val createTransfer: CreateTransferResult?
    ) : Mutation.Data
    companion object {
        /**
         * Created once with the class and shared by every instance, since adapter() returns this
         * same object.
         */
        val RESPONSE_ADAPTER: ObjectAdapter<Data> = Adapters.obj(CreateTransferMutation_ResponseAdapter.Data)

        init {
            // Runs once when the class is loaded; the result is discarded.
            SelectionBuilder.build(CreateTransferSelections.root, emptyList(), emptyList())
        }
    }
}
