/*
 * Maps a JSON string to an AuthType with AuthType.safeValueOf when reading, and writes the value's
 * rawValue string when serialising.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.AuthType

class AuthTypeEnum_ResponseAdapter private constructor() : Adapter<AuthType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthType {
    // A null from nextString fails here with NullPointerException; nullable input needs a
    // nullable() wrapper around INSTANCE.
    val rawValue = reader.nextString()!!
    return AuthType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthType,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val INSTANCE: AuthTypeEnum_ResponseAdapter = AuthTypeEnum_ResponseAdapter()
  }
}
