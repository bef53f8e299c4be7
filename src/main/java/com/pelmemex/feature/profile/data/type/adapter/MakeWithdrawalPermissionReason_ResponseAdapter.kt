/*
 * Converts a GraphQL string to and from ReasonScalar for Apollo: reading maps the next JSON string
 * through ReasonScalar.safeValueOf, and writing emits the value's rawValue.
 */
package com.pelmemex.feature.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.auth.MakeWithdrawalPermissionReasonEnum as ReasonScalar

object MakeWithdrawalPermissionReason_ResponseAdapter : Adapter<ReasonScalar> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonScalar {
        // The !! makes a null from nextString throw at once rather than reach safeValueOf.
        val rawValue = reader.nextString()!!
        return ReasonScalar.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonScalar) {
        writer.value(value.rawValue)
    }
}
