/*
 * Serializes an UpdateBankPaymentAccountInput for a partial update. id is sent every time, while
 * each of the six editable fields is sent only when the caller wrapped it in Optional.Present.
 * Keys come out in alphabetical order. The surrounding object is left to the caller, such as the
 * ObjectAdapter in the mutation's variables adapter. Reading JSON into this type is refused with
 * an error.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.UpdateBankPaymentAccountInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UpdateBankPaymentAccount_InputAdapter : Adapter<UpdateBankPaymentAccountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBankPaymentAccountInput =
        throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

    /**
     * Only fields that are Optional.Present get written. Any other value leaves the key out of the output
     * entirely, rather than writing it as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBankPaymentAccountInput) {
        // Each property is read once into a local so the is-checks below act on a stable value.
        // The read order differs from the write order and has no effect on the output.
        val accountName = value.accountName
        val swiftOrBic = value.swiftOrBic
        val currency = value.currency
        val bankName = value.bankName
        val bankAddress = value.bankAddress
        val accountNumberOrIban = value.accountNumberOrIban
        // Optional.Present(null) still passes this check, and NullableStringAdapter admits that
        // null, so a present null is passed on rather than dropped. Example: if accountName is
        // Present and every other optional field is Absent, the object holds just accountName and
        // id.
        if (accountName is Optional.Present<*>) {
            writer.name("accountName")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, accountName)
        }
        if (accountNumberOrIban is Optional.Present<*>) {
            writer.name("accountNumberOrIban")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, accountNumberOrIban)
        }
        if (bankAddress is Optional.Present<*>) {
            writer.name("bankAddress")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, bankAddress)
        }
        if (bankName is Optional.Present<*>) {
            writer.name("bankName")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, bankName)
        }
        if (currency is Optional.Present<*>) {
            writer.name("currency")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, currency)
        }
        // id has no Optional.Present check and is always written. It sits between currency and swiftOrBic so
        // the keys stay in alphabetical order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (swiftOrBic is Optional.Present<*>) {
            writer.name("swiftOrBic")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, swiftOrBic)
        }
    }
}
