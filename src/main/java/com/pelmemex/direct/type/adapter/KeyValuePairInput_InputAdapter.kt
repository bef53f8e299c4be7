/*
 * Serializes an AuthTypeInput, despite the file name, by writing its "key" field into an object
 * the caller opens. Decoding throws because the type is input-only.
 */
package com.pelmemex.direct.type.adapter

import app.auth.AuthTypeInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object KeyValuePairInput_InputAdapter : Adapter<AuthTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthTypeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthTypeInput,
  ) {
    // Nothing besides "key" is written by this adapter.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.key)
  }
}
