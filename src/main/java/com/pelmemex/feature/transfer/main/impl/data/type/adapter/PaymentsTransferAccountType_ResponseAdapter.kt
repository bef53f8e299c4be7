/*
 * Converts between the transfer account type string and the enum imported here under the alias
 * PaymentsTransferAccountType. Writing emits the constant's rawValue. Unlike the other adapters
 * shown, it is a class rather than an object, so callers need an instance.
 */
package com.pelmemex.feature.transfer.main.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.auth.PaymentsTransferAccountTypeEnum as PaymentsTransferAccountType
import unnamed.ResponseAdapter
import unnamed.StringAdapters

class PaymentsTransferAccountType_ResponseAdapter : ResponseAdapter<PaymentsTransferAccountType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsTransferAccountType {
        // Matching is exact: trading and wallet map to their constants, and any other string,
        // "Wallet" included, falls to UNKNOWN__.
        return when(val rawValue = StringAdapters.readString(reader, customScalarAdapters)) {
            "trading" -> PaymentsTransferAccountType.trading
            "wallet" -> PaymentsTransferAccountType.wallet
            else -> PaymentsTransferAccountType.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentsTransferAccountType) {
        writer.value(value.rawValue)
    }
}
