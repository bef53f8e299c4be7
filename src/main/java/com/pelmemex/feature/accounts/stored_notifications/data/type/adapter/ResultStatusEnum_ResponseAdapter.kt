/*
 * Apollo adapter that maps the ResultStatus enum to and from its raw string form in GraphQL JSON.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.type.adapter

import graphql.schema.ResultStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatus> {
  /**
   * The !! turns a JSON null into an exception instead of passing null to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      ResultStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResultStatus) {
    // rawValue is the wire string, written as-is.
    writer.value(value.rawValue)
  }
}
