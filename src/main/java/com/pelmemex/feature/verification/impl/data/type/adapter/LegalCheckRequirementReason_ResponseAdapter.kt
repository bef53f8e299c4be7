/*
 * Maps JSON strings to LegalCheckRequirementReason values and back for Apollo, without keeping any
 * state. Reading recognises "approved", "pending" and "failed" and maps anything else to
 * UNKNOWN__, and writing emits the value's rawValue unchanged.
 */
package com.pelmemex.feature.verification.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.legal.LegalCheckRequirementReason
import unnamed.ResponseAdapter

object LegalCheckRequirementReason_ResponseAdapter : ResponseAdapter<LegalCheckRequirementReason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalCheckRequirementReason {
        // A null string throws via !!, but an unlisted string such as "rejected" does not throw
        // and returns UNKNOWN__.
        return when (reader.nextString()!!) {
            "approved" -> LegalCheckRequirementReason.approved
            "pending" -> LegalCheckRequirementReason.pending
            "failed" -> LegalCheckRequirementReason.failed
            else -> LegalCheckRequirementReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalCheckRequirementReason) {
        writer.value(value.rawValue)
    }
}
