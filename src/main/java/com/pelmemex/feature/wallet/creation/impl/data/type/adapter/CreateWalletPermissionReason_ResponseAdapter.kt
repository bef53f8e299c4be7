/*
 * Maps the reason string in a CreateWallet reply to a CreateWalletPermissionReason, and writes an
 * enum value back out as its rawValue string.
 */
package com.pelmemex.feature.wallet.creation.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.api.schema.CreateWalletPermissionReason
import unnamed.ScalarReaders

object CreateWalletPermissionReason_ResponseAdapter : Adapter<CreateWalletPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateWalletPermissionReason {
    // Matching is exact and case-sensitive: "walletExists" gives walletExists, while
    // "WalletExists" or any value not listed falls to UNKNOWN__ instead of failing the parse.
    return when (ScalarReaders.readString(reader, customScalarAdapters)) {
      "noAppropriatenessStatus" -> CreateWalletPermissionReason.noAppropriatenessStatus
      "walletExists" -> CreateWalletPermissionReason.walletExists
      "failedAppropriateness" -> CreateWalletPermissionReason.failedAppropriateness
      else -> CreateWalletPermissionReason.UNKNOWN__
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateWalletPermissionReason
  ) {
    writer.value(value.rawValue)
  }
}
