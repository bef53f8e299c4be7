/*
 * Reads a JSON string as a ReferralRewardsReason via safeValueOf and writes the enum back as its
 * rawValue string.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.schema.ReferralRewardsReason

class ReferralRewardsReason_ResponseAdapter private constructor() : Adapter<ReferralRewardsReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralRewardsReason {
    // nextString()!! throws NullPointerException on null, so optional values must be handled by a
    // nullable() wrapper.
    val rawValue = reader.nextString()!!
    return ReferralRewardsReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferralRewardsReason,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    /**
     * The only instance, because the constructor is private.
     */
    @JvmField
    val INSTANCE: ReferralRewardsReason_ResponseAdapter = ReferralRewardsReason_ResponseAdapter()
  }
}
