/*
 * Maps JSON strings to ResultStatusEnum and back for Apollo responses. Only "error" and "success"
 * are recognised, and other strings become UNKNOWN__, so unlisted values do not fail parsing.
 * Writing emits rawValue.
 */
package com.pelmemex.feature.verification.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

object ResultStatusEnum_ResponseAdapter : ResponseAdapter<ResultStatusEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatusEnum {
        // A JSON null still throws through !!, unlike an unrecognised string.
        return when (reader.nextString()!!) {
            "error" -> ResultStatusEnum.error
            "success" -> ResultStatusEnum.success
            else -> ResultStatusEnum.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultStatusEnum) {
        writer.value(value.rawValue)
    }
}
