/*
 * Reads a JSON string into a MakeDepositPermissionReason with safeValueOf and writes the enum back
 * as its rawValue string.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.MakeDepositPermissionReason

class MakeDepositPermissionReason_ResponseAdapter private constructor() : Adapter<MakeDepositPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeDepositPermissionReason {
    // Throws NullPointerException when nextString yields null, so a nullable field has to reach
    // this adapter through nullable().
    val rawValue = reader.nextString()!!
    return MakeDepositPermissionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeDepositPermissionReason,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: MakeDepositPermissionReason_ResponseAdapter = MakeDepositPermissionReason_ResponseAdapter()
  }
}
