/*
 * Converts the result status enum to and from its JSON string form. Reading takes the next string
 * token and maps it with ResultStatusEnum2.safeValueOf, and writing emits the enum's rawValue.
 */
package com.pelmemex.direct.type.adapter

import app.auth.ResultStatusEnum2

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
public object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatusEnum2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResultStatusEnum2 {
    // The !! turns a null string from the reader into a NullPointerException, so null is never
    // passed on to safeValueOf.
    val __typedValue = reader.nextString()!!
    return ResultStatusEnum2.safeValueOf(__typedValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResultStatusEnum2,
  ) {
    // Writes rawValue, the same string form that fromJson hands to safeValueOf when reading.
    writer.value(value.rawValue)
  }
}
