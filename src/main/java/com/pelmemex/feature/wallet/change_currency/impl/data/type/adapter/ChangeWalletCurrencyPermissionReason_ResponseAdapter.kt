/*
 * Converts ChangeWalletCurrencyPermissionReason to and from its raw JSON string. Reading matches
 * the string against the rawValue of each enum value, and writing emits the rawValue back.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ChangeWalletCurrencyPermissionReason

/** Reads the reason by its raw value; one the enum does not hold is UNKNOWN__. */
object ChangeWalletCurrencyPermissionReason_ResponseAdapter : Adapter<ChangeWalletCurrencyPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeWalletCurrencyPermissionReason {
    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
    // Scans every value in turn, so a string the enum lacks, such as a reason added on the server,
    // becomes UNKNOWN__ instead of failing.
    return ChangeWalletCurrencyPermissionReason.values().firstOrNull { it.rawValue == rawValue }
        ?: ChangeWalletCurrencyPermissionReason.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeWalletCurrencyPermissionReason) {
    // The string originally read for an UNKNOWN__ value is not kept, so it cannot be written back.
    writer.value(value.rawValue)
  }
}
