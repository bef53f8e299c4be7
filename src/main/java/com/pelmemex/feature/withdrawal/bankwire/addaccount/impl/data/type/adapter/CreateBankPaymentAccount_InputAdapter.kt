/*
 * Serializes a CreateBankPaymentAccountInput into the fields of a GraphQL input object, and
 * refuses to read one back. toJson writes six string keys in alphabetical order, each through the
 * non-null StringAdapter. It does not open or close the enclosing JSON object, so the caller must
 * do that.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter

import unnamed.CreateBankPaymentAccountInput
import unnamed.AdapterErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CreateBankPaymentAccount_InputAdapter : Adapter<CreateBankPaymentAccountInput> {
    /**
     * This adapter only supports sending, so decoding always throws the error built by
     * AdapterErrors.create.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBankPaymentAccountInput =
        throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBankPaymentAccountInput) {
        writer.name("accountName")
        // One StringAdapter reference serves every field. All six values are non-null strings, so
        // each key is always written.
        val nonNullableStringAdapter = StringAdapter
        nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.accountName)

        writer.name("accountNumberOrIban")
        nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberOrIban)

        writer.name("bankAddress")
        nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.bankAddress)

        writer.name("bankName")
        nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)

        writer.name("currency")
        nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

        writer.name("swiftOrBic")
        nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.swiftOrBic)
    }
}
