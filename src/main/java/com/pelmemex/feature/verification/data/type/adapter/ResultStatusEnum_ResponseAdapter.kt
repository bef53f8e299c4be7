/*
 * Reads a ResultStatus from a JSON string via ResultStatus.safeValueOf and writes it back as its
 * rawValue string.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.ResultStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatus {
    // !! turns a null from nextString() into a NullPointerException rather than passing null on.
    val rawValue = reader.nextString()!!
    return ResultStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultStatus) {
    writer.value(value.rawValue)
  }
}
