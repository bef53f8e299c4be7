/*
 * Serializes the transfer request input: the amount first, then the source and destination
 * accounts, each written as a nested object through PaymentTransferAccountInput_InputAdapter.
 * fromJson throws an input-in-output-position error, so this adapter is used only to write
 * mutation variables.
 */
package com.pelmemex.feature.transfer.main.impl.data.type.adapter

import com.apollographql.apollo.api.ObjectAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.ErrorFactory
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.auth.PaymentsTransferInput
import unnamed.ResponseAdapter

object PaymentsTransferInput_InputAdapter : ResponseAdapter<PaymentsTransferInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsTransferInput {
        throw ErrorFactory.create(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentsTransferInput) {
        writer.name("amount")
        Adapters.c.toJson(writer, customScalarAdapters, value.amount)

        writer.name("from")
        // from and to share one adapter, and ObjectAdapter adds the braces so each account becomes
        // its own JSON object.
        ObjectAdapter(PaymentTransferAccountInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.from)

        writer.name("to")
        ObjectAdapter(PaymentTransferAccountInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.to)
    }
}
