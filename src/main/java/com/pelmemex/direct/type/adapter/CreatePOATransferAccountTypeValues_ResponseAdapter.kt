/*
 * Converts a transfer account type enum to and from its raw JSON string. The transfer target input
 * adapter reuses it when writing "accountType".
 */
package com.pelmemex.direct.type.adapter

import app.auth.PoaTransferAccountType
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object CreatePOATransferAccountTypeValues_ResponseAdapter : Adapter<PoaTransferAccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PoaTransferAccountType {
    // The !! makes a null string from the reader fail with a NullPointerException; non-null text
    // is mapped to an entry by safeValueOf.
    val rawValue = reader.nextString()!!
    return PoaTransferAccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PoaTransferAccountType,
  ) {
    writer.value(value.rawValue)
  }
}
