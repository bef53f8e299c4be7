/*
 * Converts PaymentsOutputStatus between its enum form and the JSON string in responses, using
 * rawValue as the written form and safeValueOf as the parser.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payments.graphql.PaymentsOutputStatus

object PaymentsOutputStatus_ResponseAdapter : Adapter<PaymentsOutputStatus> {
  /**
   * Throws at the !! if the status arrives as JSON null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
      PaymentsOutputStatus =
      PaymentsOutputStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsOutputStatus
  ) {
    writer.value(value.rawValue)
  }
}
