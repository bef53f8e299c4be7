/*
 * Converts the result status enum to and from its JSON string for GraphQL responses. Reading maps
 * the strings error and success to their constants, and writing emits the constant's rawValue.
 */
package com.pelmemex.feature.profile.closed.impl.data.type.adapter

import unnamed.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.JsonReaders
import unnamed.ResultStatus
import com.apollographql.apollo.api.CustomScalarAdapters as ScalarAdapters

object ResultStatusEnum_ResponseAdapter : GraphqlAdapter<ResultStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapters): ResultStatus {
    val rawValue = JsonReaders.readString(reader, customScalarAdapters)
    // Any other string, including a different letter case, maps to UNKNOWN__ rather than throwing.
    return when (rawValue) {
      "error" -> ResultStatus.error
      "success" -> ResultStatus.success
      else -> ResultStatus.UNKNOWN__
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ScalarAdapters,
    `value`: ResultStatus,
  ) {
    writer.value(`value`.rawValue)
  }
}
