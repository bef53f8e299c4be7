/*
 * Serializes ReferrerPermissionReason as a JSON string in both directions, in the same way as the
 * referee status adapter: the constant's rawValue is written out, and incoming strings are
 * resolved through safeValueOf.
 */
package com.pelmemex.feature.referral.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason

/**
 * Adapter for converting raw JSON values to [ReferrerPermissionReason] enum constants
 */
object ReferrerPermissionReason_ResponseAdapter : Adapter<ReferrerPermissionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferrerPermissionReason {
    // The enum is read as a plain string, so a JSON null fails the `!!` check.
    val rawValue = reader.nextString()!!
    return ReferrerPermissionReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferrerPermissionReason,
  ) {
    writer.value(value.rawValue)
  }
}
