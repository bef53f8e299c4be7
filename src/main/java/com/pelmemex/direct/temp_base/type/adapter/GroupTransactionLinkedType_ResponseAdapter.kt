/*
 * Maps GroupTransactionLinkedType between its enum form and the plain JSON string that Apollo
 * GraphQL reads and writes. Decoding goes through safeValueOf, and encoding emits rawValue.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.GroupTransactionLinkedType

public object GroupTransactionLinkedType_ResponseAdapter : Adapter<GroupTransactionLinkedType> {
  /**
   * The !! turns a null from nextString into a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GroupTransactionLinkedType = GroupTransactionLinkedType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GroupTransactionLinkedType,
  ) {
    // The value is written as a bare string, with no surrounding object.
    writer.value(value.rawValue)
  }

  @JvmField
  public val instance: GroupTransactionLinkedType_ResponseAdapter = this
}
