/*
 * Converts AppropriatenessRetestingPermissionReasonEnum to and from its JSON string for Apollo
 * responses. fromJson reads one string token and maps it through safeValueOf, and toJson writes
 * the enum's rawValue, so a value round-trips through its raw string.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum

object AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter :
    Adapter<AppropriatenessRetestingPermissionReasonEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ):
        AppropriatenessRetestingPermissionReasonEnum {
        // The !! throws a NullPointerException when nextString yields null, so a null token fails
        // here.
        val rawValue = reader.nextString()!!
        return AppropriatenessRetestingPermissionReasonEnum.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppropriatenessRetestingPermissionReasonEnum
    ) {
        writer.value(value.rawValue)
    }
}
