/*
 * Turns a JSON string into a CreateRealTradingAccountPermissionReason through safeValueOf, and
 * turns the enum back into its rawValue string for output.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.CreateRealTradingAccountPermissionReason

class CreateRealTradingAccountPermissionReason_ResponseAdapter private constructor() : Adapter<CreateRealTradingAccountPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateRealTradingAccountPermissionReason {
    // nextString()!! throws NullPointerException on a null value, so this adapter accepts only
    // non-null strings; optional fields must wrap it with nullable().
    val rawValue = reader.nextString()!!
    return CreateRealTradingAccountPermissionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateRealTradingAccountPermissionReason,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: CreateRealTradingAccountPermissionReason_ResponseAdapter =
        CreateRealTradingAccountPermissionReason_ResponseAdapter()
  }
}
