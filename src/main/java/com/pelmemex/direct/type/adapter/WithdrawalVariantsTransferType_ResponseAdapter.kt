/*
 * Converts the transfer type enum to and from its raw JSON string. The transfer details input
 * adapter calls its toJson for the type field.
 */
package com.pelmemex.direct.type.adapter

import app.auth.WithdrawalVariantsTransferType
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object WithdrawalVariantsTransferType_ResponseAdapter : Adapter<WithdrawalVariantsTransferType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalVariantsTransferType {
    // A JSON null fails at !! with NullPointerException before safeValueOf is called.
    val __rawValue = reader.nextString()!!
    return WithdrawalVariantsTransferType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalVariantsTransferType,
  ) {
    // Writes rawValue as a JSON string, matching what fromJson expects to read.
    writer.value(value.rawValue)
  }
}
