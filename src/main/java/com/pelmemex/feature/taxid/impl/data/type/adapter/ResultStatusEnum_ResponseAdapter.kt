/*
 * Converts ResultStatusEnum between its JSON string form and its enum values, and the adapter and
 * the companion parser share a single mapping.
 */
package com.pelmemex.feature.taxid.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.JsonReaders
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

public class ResultStatusEnum_ResponseAdapter : ResponseAdapter<ResultStatusEnum> {
  /**
   * Delegates to parseStatus, so outside callers and the adapter decode the same way.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResultStatusEnum = parseStatus(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResultStatusEnum,
  ) {
    writer.value(value.rawValue)
  }

  public companion object {
    public fun parseStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResultStatusEnum {
      // Matching is exact and case-sensitive: "success" gives success, while "Success" or any
      // other string gives UNKNOWN__ instead of throwing, so new server values still parse.
      val __enum = JsonReaders.nextString(reader, customScalarAdapters)
      return when(__enum) {
        "error" -> ResultStatusEnum.error
        "success" -> ResultStatusEnum.success
        else -> ResultStatusEnum.UNKNOWN__
      }
    }
  }
}
