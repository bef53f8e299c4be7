/*
 * Reads and writes WithdrawalPayoutFieldType as its schema string: incoming strings pass through
 * safeValueOf, and outgoing values are written from rawValue.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payments.graphql.WithdrawalPayoutFieldType

object WithdrawalPayoutFieldType_ResponseAdapter : Adapter<WithdrawalPayoutFieldType> {
  /**
   * A null string in the response fails at the !! with a NullPointerException instead of mapping
   * to a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
      WithdrawalPayoutFieldType =
      WithdrawalPayoutFieldType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalPayoutFieldType
  ) {
    writer.value(value.rawValue)
  }
}
