/*
 * Converts appropriateness-retesting permission reasons between their JSON string form and
 * AppropriatenessRetestingPermissionReasonEnum constants. fromJson compares the raw value read
 * from the response against four literal strings. toJson writes a constant's rawValue back as a
 * bare JSON value.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum
import unnamed.RawValues
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // Matching is exact and case-sensitive. "coolingOffPeriod" yields coolingOffPeriod, while
        // "CoolingOffPeriod" or any unlisted string falls to UNKNOWN__ instead of throwing.
        return when (RawValues.read(reader, customScalarAdapters)) {
            "wrongAuthority" -> AppropriatenessRetestingPermissionReasonEnum.wrongAuthority
            "noAppropriatenessStatus" -> AppropriatenessRetestingPermissionReasonEnum.noAppropriatenessStatus
            "coolingOffPeriod" -> AppropriatenessRetestingPermissionReasonEnum.coolingOffPeriod
            "wrongAppropriatenessStatus" -> AppropriatenessRetestingPermissionReasonEnum.wrongAppropriatenessStatus
            else -> AppropriatenessRetestingPermissionReasonEnum.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writer.value((value as AppropriatenessRetestingPermissionReasonEnum).rawValue)
    }
}
