/*
 * Converts between a JSON string and the AppropriatenessRetestingPermissionReason enum: fromJson
 * reads the string and maps it with safeValueOf, and toJson writes the enum's rawValue.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.AppropriatenessRetestingPermissionReason

class AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter private constructor() : Adapter<AppropriatenessRetestingPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingPermissionReason {
    // The !! throws NullPointerException if nextString yields null, so a JSON null has to be
    // caught by a nullable() wrapper before it reaches this adapter.
    val rawValue = reader.nextString()!!
    return AppropriatenessRetestingPermissionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppropriatenessRetestingPermissionReason,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter =
        AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter()
  }
}
