/*
 * Serializes a key/value string pair as a GraphQL input object, writing a "key" field and then a
 * "value" field through the string adapter. It writes only field names and values, so the caller
 * must open and close the object, as the ObjectAdapter in
 * SubmitAppropriatenessRetestingInput_InputAdapter does. Reading always throws, because this is an
 * input type.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter

import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.KeyStringValuePairInput
import unnamed.ResponseAdapter

internal object KeyStringValuePairInput_InputAdapter : ResponseAdapter<KeyStringValuePairInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyStringValuePairInput {
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyStringValuePairInput) {
        writer.name("key")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
