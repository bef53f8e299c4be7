/*
 * Converts the mutation result status between its JSON string and ResultStatusEnum.
 */
package com.pelmemex.feature.platform.settings.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import unnamed.ScalarAdapters

object ResultStatusEnum_ResponseAdapter : ResponseAdapter<ResultStatusEnum> {
  /**
   * Only "error" and "success" map to named entries. Any other string, such as "Success", gives
   * UNKNOWN__, so callers must handle that case as well as the two named ones.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResultStatusEnum = when (ScalarAdapters.readString(reader, customScalarAdapters)) {
    "error" -> ResultStatusEnum.error
    "success" -> ResultStatusEnum.success
    else -> ResultStatusEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResultStatusEnum
  ) {
    // Writes the enum's rawValue string.
    writer.value(value.rawValue)
  }
}
