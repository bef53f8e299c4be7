/*
 * Reads a JSON string as a ChangeWalletCurrencyPermissionReason through safeValueOf and writes one
 * back as its rawValue; how an unrecognised string is handled depends on safeValueOf on the enum
 * type.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.ChangeWalletCurrencyPermissionReason

class ChangeWalletCurrencyPermissionReason_ResponseAdapter private constructor() : Adapter<ChangeWalletCurrencyPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeWalletCurrencyPermissionReason {
    // Requires a non-null string: the !! throws NullPointerException otherwise.
    val rawValue = reader.nextString()!!
    return ChangeWalletCurrencyPermissionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeWalletCurrencyPermissionReason,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    /**
     * Single shared instance, because the constructor is private; reach it through INSTANCE.
     */
    @JvmField
    val INSTANCE: ChangeWalletCurrencyPermissionReason_ResponseAdapter =
        ChangeWalletCurrencyPermissionReason_ResponseAdapter()
  }
}
