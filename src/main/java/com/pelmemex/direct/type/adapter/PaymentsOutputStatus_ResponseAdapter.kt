/*
 * Converts a payment output status enum to and from JSON, using the rawValue string as the wire
 * form for both reads and writes.
 */
package com.pelmemex.direct.type.adapter

import app.auth.PaymentsOutputStatusEnum
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object PaymentsOutputStatus_ResponseAdapter : Adapter<PaymentsOutputStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsOutputStatusEnum {
    // The !! turns a null string into a NullPointerException; safeValueOf maps any other text to
    // an enum entry.
    val rawValue = reader.nextString()!!
    return PaymentsOutputStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsOutputStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
