/*
 * Converts the GraphQL enum PaymentsOutputStatus to and from JSON. Reading takes one string token
 * and hands it to safeValueOf. Writing emits rawValue, so a value read and then written keeps its
 * raw string.
 */
package com.pelmemex.feature.deposit.common.data.type.adapter

import app.payments.PaymentsOutputStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentsOutputStatus_ResponseAdapter : Adapter<PaymentsOutputStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsOutputStatus {
    // The !! makes a null string from the reader throw a NullPointerException before safeValueOf
    // is reached.
    val rawValue = reader.nextString()!!
    return PaymentsOutputStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentsOutputStatus,
  ) {
    writer.value(value.rawValue)
  }
}
