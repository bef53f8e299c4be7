/*
 * Converts RefereeStatusEnum to and from its JSON string: reading resolves the raw string through
 * safeValueOf, and writing emits the constant's rawValue.
 */
package com.pelmemex.feature.referral.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum

object RefereeStatusEnum_ResponseAdapter : Adapter<RefereeStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatusEnum {
    // A JSON null makes the `!!` throw a NullPointerException instead of returning a value.
    val rawValue = reader.nextString()!!
    return RefereeStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefereeStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
