/*
 * Converts the transfer entity type enum to and from its raw JSON string. The transfer details
 * input adapter calls its toJson when writing transferEntityType.
 */
package com.pelmemex.direct.type.adapter

import app.auth.WithdrawalRequestTransferEntityType
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object WithdrawalRequestTransferOptionsEntityType_ResponseAdapter : Adapter<WithdrawalRequestTransferEntityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalRequestTransferEntityType {
    // A JSON null fails at !! with NullPointerException before it can reach safeValueOf.
    val __rawValue = reader.nextString()!!
    return WithdrawalRequestTransferEntityType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalRequestTransferEntityType,
  ) {
    // rawValue is the string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
