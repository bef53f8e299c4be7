/*
 * Converts the retesting permission reason enum to and from its GraphQL string. fromJson reads the
 * raw string and matches it against the four known reasons. toJson writes back the enum's
 * rawValue. The object holds no state, so one instance serves every call.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.EnumAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum as PermissionReason
import unnamed.ResponseAdapter

internal object AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter : ResponseAdapter<PermissionReason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermissionReason {
        // Any string outside the four listed, including one the server adds later, becomes
        // UNKNOWN__ instead of throwing.
        return when (EnumAdapters.readRawValue(reader, customScalarAdapters)) {
            "wrongAuthority" -> PermissionReason.wrongAuthority
            "noAppropriatenessStatus" -> PermissionReason.noAppropriatenessStatus
            "coolingOffPeriod" -> PermissionReason.coolingOffPeriod
            "wrongAppropriatenessStatus" -> PermissionReason.wrongAppropriatenessStatus
            else -> PermissionReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermissionReason) {
        writer.value(value.rawValue)
    }
}
