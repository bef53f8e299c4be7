/*
 * Writes an IBAN input as a single required "number" string field inside an object the caller has
 * already opened. Any attempt to read the type back throws.
 */
package com.pelmemex.direct.type.adapter

import app.auth.IbanInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object IbanInput_InputAdapter : Adapter<IbanInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IbanInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IbanInput,
  ) {
    // The string is passed through unchanged, and no format check happens here.
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.number)
  }
}
