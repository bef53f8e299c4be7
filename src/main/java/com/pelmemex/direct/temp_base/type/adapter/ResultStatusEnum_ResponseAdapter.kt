/*
 * Binds the ResultStatusEnum2 enum to its JSON string form for Apollo GraphQL. Reads go through
 * safeValueOf, and writes emit rawValue.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.ResultStatusEnum2

public object ResultStatusEnum_ResponseAdapter : Adapter<ResultStatusEnum2> {
  /**
   * The !! means a null from nextString ends in a NullPointerException rather than a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultStatusEnum2 =
      ResultStatusEnum2.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResultStatusEnum2,
  ) {
    // The caller must write the field name first, because this writes only the string value.
    writer.value(value.rawValue)
  }

  @JvmField
  public val instance: ResultStatusEnum_ResponseAdapter = this
}
