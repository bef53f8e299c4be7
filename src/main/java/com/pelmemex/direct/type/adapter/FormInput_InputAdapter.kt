/*
 * Serializes a form submission as its "dated" and "signature" strings into an object the caller
 * has opened. Decoding is rejected because the type is input-only.
 */
package com.pelmemex.direct.type.adapter

import app.auth.FormInput
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object FormInput_InputAdapter : Adapter<FormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormInput
      {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FormInput,
  ) {
    // Both values are non-null strings, so neither can be omitted or sent as null, and they are
    // written in this order.
    writer.name("dated")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.dated)
    writer.name("signature")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.signature)
  }
}
