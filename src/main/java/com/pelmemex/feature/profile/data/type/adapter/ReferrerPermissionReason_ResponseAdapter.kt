/*
 * Converts a JSON string to and from ReferrerPermissionReason2: reading maps the string with
 * safeValueOf, and writing emits rawValue.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.ReferrerPermissionReason2

class ReferrerPermissionReason_ResponseAdapter private constructor() : Adapter<ReferrerPermissionReason2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferrerPermissionReason2 {
    // Throws NullPointerException when nextString yields null, so this adapter expects a non-null
    // string.
    val rawValue = reader.nextString()!!
    return ReferrerPermissionReason2.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferrerPermissionReason2,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: ReferrerPermissionReason_ResponseAdapter = ReferrerPermissionReason_ResponseAdapter()
  }
}
