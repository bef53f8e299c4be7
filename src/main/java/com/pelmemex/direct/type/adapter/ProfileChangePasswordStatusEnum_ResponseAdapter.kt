/*
 * Converts a password change status enum to and from its raw string, the form it takes in JSON.
 */
package com.pelmemex.direct.type.adapter

import app.auth.ProfileChangePasswordStatusEnum
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object ProfileChangePasswordStatusEnum_ResponseAdapter : Adapter<ProfileChangePasswordStatusEnum>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileChangePasswordStatusEnum {
    // Null text fails at the !!; otherwise safeValueOf picks the matching entry.
    val rawValue = reader.nextString()!!
    return ProfileChangePasswordStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileChangePasswordStatusEnum,
  ) {
    // The output is the entry's rawValue, not its Kotlin name.
    writer.value(value.rawValue)
  }
}
