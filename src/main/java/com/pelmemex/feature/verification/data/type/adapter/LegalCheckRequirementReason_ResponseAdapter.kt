/*
 * Maps LegalCheckRequirementReason to and from its JSON string. Incoming text goes through
 * LegalCheckRequirementReason.safeValueOf, and outgoing values are written as rawValue, the same
 * shape as the other enum adapters here.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.LegalCheckRequirementReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LegalCheckRequirementReason_ResponseAdapter : Adapter<LegalCheckRequirementReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalCheckRequirementReason {
    // !! throws a NullPointerException if nextString() gives null, so a null reason cannot be
    // read.
    val rawValue = reader.nextString()!!
    return LegalCheckRequirementReason.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalCheckRequirementReason) {
    writer.value(value.rawValue)
  }
}
