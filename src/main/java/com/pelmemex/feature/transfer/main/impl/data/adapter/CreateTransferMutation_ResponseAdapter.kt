/*
 * Reads and writes the JSON response of the create-transfer mutation. Data handles the top-level
 * object and hands its single createTransfer field to CreateTransfer, which reads status through
 * PaymentsOutputStatus_ResponseAdapter and errorMessage as a nullable string. Both fromJson
 * methods loop over selectName against their RESPONSE_NAMES and build the result once the loop
 * stops, so any field the reader never returns stays null. toJson writes the same fields back in
 * list order.
 */
package com.pelmemex.feature.transfer.main.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.transfer.main.impl.data.CreateTransferMutation
import com.pelmemex.feature.transfer.main.impl.data.type.adapter.PaymentsOutputStatus_ResponseAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.payments.PaymentsOutputStatus
import unnamed.ResponseAdapter
import unnamed.fromJsonNullable

object CreateTransferMutation_ResponseAdapter {

    object Data : ResponseAdapter<CreateTransferMutation.Data> {

        /**
         * Order matters: selectName returns a position in this list, and the when branches below
         * match on that index.
         */
        val RESPONSE_NAMES = listOf("createTransfer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTransferMutation.Data {
            var createTransfer: unnamed.CreateTransfer? = null

            // Any result other than 0, such as reaching the end of the object, breaks out, and the
            // loop itself does not require the field to be present.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createTransfer = Adapters.obj(CreateTransfer).fromJsonNullable(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateTransferMutation.Data(createTransfer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTransferMutation.Data) {
            writer.name("createTransfer")
            NullableAdapter(Adapters.obj(CreateTransfer)).toJson(writer, customScalarAdapters, value.createTransfer)
        }
    }

    object CreateTransfer : ResponseAdapter<unnamed.CreateTransfer> {

        val RESPONSE_NAMES = listOf(
            "status",
            "errorMessage"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.CreateTransfer {
            var status: PaymentsOutputStatus? = null
            var errorMessage: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapping in NullableAdapter lets a JSON null status come through as null
                    // instead of reaching the enum mapping.
                    0 -> status = NullableAdapter(PaymentsOutputStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    1 -> errorMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return unnamed.CreateTransfer(status,errorMessage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.CreateTransfer) {
            writer.name("status")
            NullableAdapter(PaymentsOutputStatus_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
            writer.name("errorMessage")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
        }
    }
}
