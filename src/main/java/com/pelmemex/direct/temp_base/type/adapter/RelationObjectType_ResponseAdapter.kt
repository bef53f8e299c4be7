/*
 * Reads and writes RelationObjectType values for Apollo GraphQL as single JSON strings. The value
 * is decoded through the enum's safeValueOf and encoded from its rawValue.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.RelationObjectType

public object RelationObjectType_ResponseAdapter : Adapter<RelationObjectType> {
  /**
   * Decoding asserts non-null with !!, so a null from nextString throws a NullPointerException
   * here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelationObjectType = RelationObjectType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelationObjectType,
  ) {
    // The output is the enum's rawValue, which is the same string form that fromJson hands to
    // safeValueOf.
    writer.value(value.rawValue)
  }

  /**
   * The object itself; kept for callers that read the field.
   */
  @JvmField
  public val instance: RelationObjectType_ResponseAdapter = this
}
