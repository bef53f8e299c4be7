/*
 * Maps the wallet status between its JSON string and WalletStatusType: safeValueOf on read,
 * rawValue on write; the wallet adapter in ProfileWalletsQuery_ResponseAdapter uses INSTANCE
 * wrapped in nullable().
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.WalletStatusType

class WalletStatusType_ResponseAdapter private constructor() : Adapter<WalletStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletStatusType {
    // The !! throws NullPointerException if nextString yields null; the nullable() wrapper in the
    // wallet adapter keeps JSON nulls from reaching this line.
    val rawValue = reader.nextString()!!
    return WalletStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletStatusType,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: WalletStatusType_ResponseAdapter = WalletStatusType_ResponseAdapter()
  }
}
