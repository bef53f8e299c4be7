/*
 * Maps the payment status string in a response to PaymentsOutputStatus and, when writing, emits
 * each constant's rawValue.
 */
package com.pelmemex.feature.transfer.main.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.payments.PaymentsOutputStatus
import unnamed.ResponseAdapter
import unnamed.StringAdapters

object PaymentsOutputStatus_ResponseAdapter : ResponseAdapter<PaymentsOutputStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsOutputStatus {
        // Only the exact lowercase strings error and success match. Anything else, for example
        // "ERROR" or "pending", becomes UNKNOWN__ instead of failing the parse.
        return when(val rawValue = StringAdapters.readString(reader, customScalarAdapters)) {
            "error" -> PaymentsOutputStatus.error
            "success" -> PaymentsOutputStatus.success
            else -> PaymentsOutputStatus.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentsOutputStatus) {
        writer.value(value.rawValue)
    }
}
