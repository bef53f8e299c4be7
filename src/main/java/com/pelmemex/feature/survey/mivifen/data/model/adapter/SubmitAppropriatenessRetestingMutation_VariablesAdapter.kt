/*
 * Serializes the mutation's variables for a request. toJson writes the input object under the name
 * "input", and reading variables back is rejected.
 */
package com.pelmemex.feature.survey.mivifen.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.SubmitAppropriatenessRetestingMutation
import com.pelmemex.feature.survey.mivifen.data.model.type.adapter.SubmitAppropriatenessRetestingInput_InputAdapter

object SubmitAppropriatenessRetestingMutation_VariablesAdapter :
    Adapter<SubmitAppropriatenessRetestingMutation> {
    /**
     * This adapter only writes variables, so parsing them throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAppropriatenessRetestingMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitAppropriatenessRetestingMutation
    ) {
        // This key must match the $input variable named in OPERATION_DOCUMENT, and the writer must
        // already be inside the variables object.
        writer.name("input")
        SubmitAppropriatenessRetestingInput_InputAdapter.obj().toJson(writer,
            customScalarAdapters, value.input)
    }
}
