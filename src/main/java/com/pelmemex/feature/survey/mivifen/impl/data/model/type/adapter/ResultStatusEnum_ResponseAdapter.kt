/*
 * Reads and writes the result status enum as its GraphQL string, mapping "error" and "success" to
 * their constants.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.EnumAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import graphql.schema.ResultStatus

internal object ResultStatusEnum_ResponseAdapter : ResponseAdapter<ResultStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatus {
        // Any other string, including another casing such as "Success", yields UNKNOWN__, so
        // callers must handle that third case.
        return when (EnumAdapters.readRawValue(reader, customScalarAdapters)) {
            "error" -> ResultStatus.error
            "success" -> ResultStatus.success
            else -> ResultStatus.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultStatus) {
        writer.value(value.rawValue)
    }
}
