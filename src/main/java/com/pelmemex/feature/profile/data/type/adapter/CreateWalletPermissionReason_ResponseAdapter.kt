/*
 * Converts a CreateWalletPermissionReason to and from its JSON string form: reading passes the
 * string to safeValueOf, and writing emits rawValue.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.CreateWalletPermissionReason

class CreateWalletPermissionReason_ResponseAdapter private constructor() : Adapter<CreateWalletPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateWalletPermissionReason {
    // The !! means a null string throws NullPointerException here instead of producing a value.
    val rawValue = reader.nextString()!!
    return CreateWalletPermissionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateWalletPermissionReason,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    /**
     * Shared single instance; the private constructor prevents creating others.
     */
    @JvmField
    val INSTANCE: CreateWalletPermissionReason_ResponseAdapter = CreateWalletPermissionReason_ResponseAdapter()
  }
}
