/*
 * Converts the GraphQL enum DepositOutputType to and from JSON. Reading takes one string token and
 * passes it to safeValueOf. Writing emits the value's rawValue, so both directions use the same
 * raw string.
 */
package com.pelmemex.feature.deposit.common.data.type.adapter

import app.payments.DepositOutputType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DepositOutputType_ResponseAdapter : Adapter<DepositOutputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositOutputType {
    // The !! turns a null string from the reader into a NullPointerException, so null never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return DepositOutputType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DepositOutputType,
  ) {
    writer.value(value.rawValue)
  }
}
