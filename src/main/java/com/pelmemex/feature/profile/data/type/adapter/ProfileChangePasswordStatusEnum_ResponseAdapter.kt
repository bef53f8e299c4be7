/*
 * Converts between a JSON string and ProfileChangePasswordStatus: fromJson maps the string through
 * safeValueOf, and toJson writes the enum's rawValue.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.ProfileChangePasswordStatus

class ProfileChangePasswordStatusEnum_ResponseAdapter private constructor() : Adapter<ProfileChangePasswordStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileChangePasswordStatus {
    // A null from nextString throws NullPointerException here, so only non-null strings are
    // accepted.
    val rawValue = reader.nextString()!!
    return ProfileChangePasswordStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileChangePasswordStatus,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: ProfileChangePasswordStatusEnum_ResponseAdapter = ProfileChangePasswordStatusEnum_ResponseAdapter()
  }
}
