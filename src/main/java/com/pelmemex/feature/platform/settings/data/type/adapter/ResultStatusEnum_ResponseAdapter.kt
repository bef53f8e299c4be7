/*
 * Decodes the result string of the mutation reply into ResultStatus and writes it back as its
 * rawValue. UpdatePlatformSettingsMutation_ResponseAdapter wraps it with nullable().
 */
package com.pelmemex.feature.platform.settings.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.schema.ResultStatus

object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatus {
        // The string goes to safeValueOf unchanged. A null token fails the !! check before that.
        val rawValue = reader.nextString()!!
        return ResultStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResultStatus
    ) {
        writer.value(value.rawValue)
    }
}
