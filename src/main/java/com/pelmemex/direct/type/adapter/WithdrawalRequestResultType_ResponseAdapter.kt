/*
 * Converts the withdrawal request result enum to and from its raw JSON string.
 */
package com.pelmemex.direct.type.adapter

import app.auth.WithdrawalRequestResult
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object WithdrawalRequestResultType_ResponseAdapter : Adapter<WithdrawalRequestResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalRequestResult {
    // The !! throws NullPointerException if the response holds null at this position.
    val __rawValue = reader.nextString()!!
    // Mapping the raw string to an enum constant is left to safeValueOf.
    return WithdrawalRequestResult.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalRequestResult,
  ) {
    // Writes the enum's rawValue string, which is the same form fromJson reads back.
    writer.value(value.rawValue)
  }
}
