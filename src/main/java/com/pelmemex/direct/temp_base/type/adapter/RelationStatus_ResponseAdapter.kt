/*
 * Handles the RelationStatus enum in Apollo GraphQL JSON. It reads a string and passes it to
 * safeValueOf, and writes the enum's rawValue string back.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.RelationStatus

public object RelationStatus_ResponseAdapter : Adapter<RelationStatus> {
  /**
   * A null from nextString fails at the !! with a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelationStatus =
      RelationStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelationStatus,
  ) {
    // It writes one string value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }

  @JvmField
  public val instance: RelationStatus_ResponseAdapter = this
}
