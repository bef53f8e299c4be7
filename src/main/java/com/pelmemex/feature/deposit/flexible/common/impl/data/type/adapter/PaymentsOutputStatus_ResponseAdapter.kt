package com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter

import unnamed.CustomScalarAdapters
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.PaymentsOutputStatus
import unnamed.ResponseAdapter
import unnamed.ScalarReader

object PaymentsOutputStatus_ResponseAdapter : ResponseAdapter<PaymentsOutputStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsOutputStatus {
    val rawValue = ScalarReader.readString(reader, customScalarAdapters)

    // Statuses other than "error" or "success" map to UNKNOWN__. Callers should not treat anything
    // but success as a completed payment.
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
