/*
 * Translates the wallet-currency-change permission reasons in a response into
 * ChangeWalletCurrencyPermissionReason constants, and writes a constant back as its rawValue. Each
 * of the five listed strings maps to its own constant, and anything else maps to UNKNOWN__.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import unnamed.ChangeWalletCurrencyPermissionReason
import unnamed.RawValues
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChangeWalletCurrencyPermissionReason_ResponseAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // Comparison is exact string equality. "walletAbsent" gives walletAbsent, but
        // "WalletAbsent" or an unlisted reason gives UNKNOWN__ instead of throwing.
        return when (RawValues.read(reader, customScalarAdapters)) {
            "walletAbsent" -> ChangeWalletCurrencyPermissionReason.walletAbsent
            "belongsToWalletStore" -> ChangeWalletCurrencyPermissionReason.belongsToWalletStore
            "notAllowedForPartners" -> ChangeWalletCurrencyPermissionReason.notAllowedForPartners
            "hasBalanceOperation" -> ChangeWalletCurrencyPermissionReason.hasBalanceOperation
            "notAllowedForCountry" -> ChangeWalletCurrencyPermissionReason.notAllowedForCountry
            else -> ChangeWalletCurrencyPermissionReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writer.value((value as ChangeWalletCurrencyPermissionReason).rawValue)
    }
}
