/*
 * Converts the PaymentsOutputStatus enum to and from its GraphQL string. fromJson maps the two
 * known strings to constants, and toJson writes back the constant's rawValue.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.payments.PaymentsOutputStatus
import unnamed.ResponseAdapter
import unnamed.ScalarReader

object PaymentsOutputStatus_ResponseAdapter : ResponseAdapter<PaymentsOutputStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsOutputStatus {
    val rawValue = ScalarReader.readString(reader, customScalarAdapters)

    // Only the exact strings "error" and "success" are recognised. Anything else, including a
    // different case, becomes UNKNOWN__ and not an exception.
    return when (rawValue) {
      "error" -> PaymentsOutputStatus.error
      "success" -> PaymentsOutputStatus.success
      else -> PaymentsOutputStatus.UNKNOWN__
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaymentsOutputStatus) {
    writer.value(value.rawValue)
  }
}
