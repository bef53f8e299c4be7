/*
 * Converts the DepositOutputType enum to and from its GraphQL string form. fromJson reads a single
 * string and picks the matching constant, and toJson writes the constant's rawValue.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.payments.DepositOutputType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.ScalarReader

object DepositOutputType_ResponseAdapter : ResponseAdapter<DepositOutputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositOutputType {
    val rawValue = ScalarReader.readString(reader, customScalarAdapters)

    // Only these four exact strings map to named constants. A new or differently spelled value,
    // such as "bank-details", yields UNKNOWN__ rather than an exception, so callers must handle
    // that case.
    return when (rawValue) {
      "submitForm" -> DepositOutputType.submitForm
      "iframe" -> DepositOutputType.iframe
      "widget" -> DepositOutputType.widget
      "bank_details" -> DepositOutputType.bank_details
      else -> DepositOutputType.UNKNOWN__
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DepositOutputType) {
    writer.value(value.rawValue)
  }
}
