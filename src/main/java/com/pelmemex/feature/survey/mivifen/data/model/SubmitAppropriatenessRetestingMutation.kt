/*
 * Describes one GraphQL mutation for the Apollo client. An instance carries the input object, and
 * the Mutation overrides supply its fixed id, name and query text, the adapter that parses the
 * response into Data, and the compiled root field with its selections. serializeVariables hands
 * the whole instance to the variables adapter, which writes the input under the key "input".
 */
package com.pelmemex.feature.survey.mivifen.data.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.adapter.SubmitAppropriatenessRetestingMutation_ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.adapter.SubmitAppropriatenessRetestingMutation_VariablesAdapter
import com.pelmemex.feature.survey.mivifen.data.model.selections.SubmitAppropriatenessRetestingMutationSelections
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import com.pelmemex.feature.survey.mivifen.data.model.type.RootMutation
import com.pelmemex.feature.survey.mivifen.data.model.type.SubmitAppropriatenessRetestingInput

data class SubmitAppropriatenessRetestingMutation(
    val input: SubmitAppropriatenessRetestingInput
) : Mutation<SubmitAppropriatenessRetestingMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps the field adapter so that it also reads and writes the braces of the surrounding
     * JSON object.
     */
    override fun adapter(): Adapter<Data> =
        SubmitAppropriatenessRetestingMutation_ResponseAdapter.Data.obj()

    /**
     * The field is nullable, so a response whose submitAppropriatenessRetesting is JSON null
     * parses to a Data holding null instead of failing.
     */
    data class Data(
        val submitAppropriatenessRetesting: SubmitAppropriatenessRetesting?
    ) : Mutation.Data

    /**
     * result is non-null, so the response adapter throws when it is absent.
     */
    data class SubmitAppropriatenessRetesting(
        val result: ResultStatusEnum
    )

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", type = RootMutation.type)
            .selections(SubmitAppropriatenessRetestingMutationSelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitAppropriatenessRetestingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "ee69112e0e23e39a31df5a90a549751c0b2d6cce643ca8f8602657b3c071a9ec"

        const val OPERATION_NAME: String = "SubmitAppropriatenessRetesting"

        /**
         * "$" + "input" and ${'$'} both put a literal dollar sign into the text without starting a
         * Kotlin template. The result reads mutation SubmitAppropriatenessRetesting($input:
         * SubmitAppropriatenessRetestingInput!) { submitAppropriatenessRetesting(input: $input) {
         * result } }, and the variable name must match the "input" key that the variables adapter
         * writes.
         */
        val OPERATION_DOCUMENT: String =
            "mutation SubmitAppropriatenessRetesting($" + "input: SubmitAppropriatenessRetestingInput!) { " +
                "submitAppropriatenessRetesting(input: ${'$'}input) { " +
                    "result } }"
    }
}
