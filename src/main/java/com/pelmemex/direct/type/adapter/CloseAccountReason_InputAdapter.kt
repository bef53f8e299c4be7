/*
 * Turns a close-account reason into the fields of a GraphQL input object and refuses to read one
 * back. toJson writes only name/value pairs, so the caller must already have opened the enclosing
 * JSON object and closes it afterwards.
 */
package com.pelmemex.direct.type.adapter

import app.auth.CloseAccountReason
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object CloseAccountReason_InputAdapter : Adapter<CloseAccountReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountReason {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloseAccountReason
  ) {
    // Absent leaves the "detail" key out entirely, while Present(null) writes an explicit JSON
    // null through the nullable string adapter.
    if (`value`.detail is Optional.Present) {
      writer.name("detail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (`value`.detail as Optional.Present))
    }
    // "key" is required and always written, after "detail", so the emitted order follows these
    // calls.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.key)
  }
}
