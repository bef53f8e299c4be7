/*
 * Serializes the retesting submission input as a GraphQL object with a single "questions" field,
 * which holds a list of key/value pair objects. Deserializing always throws, since the type is
 * only sent.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter

import unnamed.AdapterErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.type.SubmitAppropriatenessRetestingInput

internal object SubmitAppropriatenessRetestingInput_InputAdapter : ResponseAdapter<SubmitAppropriatenessRetestingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAppropriatenessRetestingInput {
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitAppropriatenessRetestingInput) {
        writer.name("questions")
        // Each element is wrapped in an ObjectAdapter so the pair's fields sit inside their own
        // object; false writes elements without buffering. An empty list writes [].
        ListAdapter(
            ObjectAdapter(KeyStringValuePairInput_InputAdapter, false),
        ).toJson(writer, customScalarAdapters, value.questions)
    }
}
