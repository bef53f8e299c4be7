/*
 * Writes SubmitAppropriatenessRetestingInput as a GraphQL input whose only field, questions, is a
 * JSON array of key/value objects. Each element is written by
 * KeyStringValuePairInput_InputAdapter, and reading this type from JSON is refused.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.type.SubmitAppropriatenessRetestingInput

object SubmitAppropriatenessRetestingInput_InputAdapter :
    Adapter<SubmitAppropriatenessRetestingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitAppropriatenessRetestingInput {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitAppropriatenessRetestingInput
    ) {
        writer.name("questions")
        // obj() wraps each pair in braces and list() wraps them all in an array, giving questions:
        // [{key, value}, ...]. An empty list writes [].
        KeyStringValuePairInput_InputAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.questions
        )
    }
}
