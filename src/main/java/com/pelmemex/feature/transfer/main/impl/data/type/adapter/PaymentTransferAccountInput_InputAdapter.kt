/*
 * Serializes a transfer account reference into mutation input JSON as accountId and accountType.
 * Reading is refused with an "Input type used in output position" error, so this adapter is useful
 * only for writing.
 */
package com.pelmemex.feature.transfer.main.impl.data.type.adapter

import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.ErrorFactory
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.auth.PaymentTransferAccountInput
import unnamed.ResponseAdapter

object PaymentTransferAccountInput_InputAdapter : ResponseAdapter<PaymentTransferAccountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentTransferAccountInput {
        throw ErrorFactory.create(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentTransferAccountInput) {
        writer.name("accountId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

        writer.name("accountType")
        // The enum goes out as its rawValue string, written directly with no enum adapter in
        // between.
        writer.value(value.accountType.rawValue)

    }
}
