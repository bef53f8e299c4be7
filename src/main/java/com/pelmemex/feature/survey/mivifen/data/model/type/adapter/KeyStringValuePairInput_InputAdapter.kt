/*
 * Writes the two fields of a KeyStringValuePairInput, key and value, each as a name followed by a
 * string, into a JSON object opened by the caller. The obj() wrapper in the retesting submission
 * supplies the surrounding braces.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.KeyStringValuePairInput

object KeyStringValuePairInput_InputAdapter : Adapter<KeyStringValuePairInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeyStringValuePairInput {
        // Input types are only sent, never parsed, so reading one always throws
        // IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: KeyStringValuePairInput
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
