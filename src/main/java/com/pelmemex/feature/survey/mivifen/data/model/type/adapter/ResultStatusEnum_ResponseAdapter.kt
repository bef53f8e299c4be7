/*
 * Reads a ResultStatusEnum from a JSON string through safeValueOf and writes it back as its
 * rawValue, so Apollo can decode and encode this enum.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatusEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatusEnum {
        val rawValue = reader.nextString()!!
        return ResultStatusEnum.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultStatusEnum) {
        // Writing rawValue keeps the output in the same string form that fromJson passes to
        // safeValueOf.
        writer.value(value.rawValue)
    }
}
