/*
 * Serializes a pair of strings into the current JSON object and always throws on reading. The
 * model is imported under the alias KeyStringValuePairInput2, and that name is used throughout.
 */
package com.pelmemex.direct.type.adapter

import app.auth.KeyStringValuePairInput as KeyStringValuePairInput2
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object KeyStringValuePairInput_InputAdapter : Adapter<KeyStringValuePairInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KeyStringValuePairInput2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyStringValuePairInput2,
  ) {
    // Both parts are required strings, written key first; an empty string is still emitted as a
    // field.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.value)
  }
}
