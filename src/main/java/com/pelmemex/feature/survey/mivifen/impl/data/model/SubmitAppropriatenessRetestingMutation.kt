/*
 * Describes the GraphQL mutation that submits an appropriateness retest. It carries one
 * SubmitAppropriatenessRetestingInput and reads back a single result field. Unlike the two
 * queries, it is a data class, so equality and hashing follow the input value. serializeVariables
 * writes the input as the $input variable, and the shared responseAdapter parses the response into
 * Data.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.mivifen.impl.data.model.adapter.SubmitAppropriatenessRetestingMutation_ResponseAdapter
import com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter.SubmitAppropriatenessRetestingInput_InputAdapter
import unnamed.StringFormatter
import com.pelmemex.feature.survey.mivifen.data.model.type.SubmitAppropriatenessRetestingInput
import unnamed.SubmitAppropriatenessRetestingResult

data class SubmitAppropriatenessRetestingMutation(
    val input: SubmitAppropriatenessRetestingInput
) : Mutation<SubmitAppropriatenessRetestingMutation.Data> {
    companion object{
        /**
         * Created once for the class and returned by adapter() for every mutation instance,
         * whatever its input.
         */
        val responseAdapter = SubmitAppropriatenessRetestingMutation_ResponseAdapter.Data.obj()
        init { StringFormatter.buildField(unnamed.SubmitAppropriatenessRetestingSchema,emptyList(),emptyList()) }
    }
    override fun id(): String = "ee69112e0e23e39a31df5a90a549751c0b2d6cce643ca8f8602657b3c071a9ec"

    override fun document(): String = "mutation SubmitAppropriatenessRetesting(\$input: SubmitAppropriatenessRetestingInput!) { submitAppropriatenessRetesting(input: \$input) { result } }"

    override fun name(): String = "SubmitAppropriatenessRetesting"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The name must be written before the value, and it has to match the $input variable in
        // document() for the server to bind it.
        writer.name("input")
        ObjectAdapter(SubmitAppropriatenessRetestingInput_InputAdapter, false).toJson(writer, customScalarAdapters, value = input)
    }

    override fun adapter() = responseAdapter

    override fun rootField(): CompiledField =
        StringFormatter.buildField(unnamed.SubmitAppropriatenessRetestingSchema, emptyList(), emptyList(), "Mutation")

    /**
     * The result is nullable, so callers must handle a response without
     * submitAppropriatenessRetesting.
     */
    data class Data(
        val submitAppropriatenessRetesting: SubmitAppropriatenessRetestingResult?
    ) : Mutation.Data
}
