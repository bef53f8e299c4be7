/*
 * Maps a withdrawal permission reason enum to and from its raw JSON string, so unlike the input
 * adapters it can both read and write.
 */
package com.pelmemex.direct.type.adapter

import app.auth.MakeWithdrawalPermissionReasonEnum
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object MakeWithdrawalPermissionReason_ResponseAdapter : Adapter<MakeWithdrawalPermissionReasonEnum>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeWithdrawalPermissionReasonEnum {
    // A null string trips the !!; any other text is handed to safeValueOf, which decides how it
    // maps to an entry.
    val rawValue = reader.nextString()!!
    return MakeWithdrawalPermissionReasonEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeWithdrawalPermissionReasonEnum,
  ) {
    writer.value(value.rawValue)
  }
}
