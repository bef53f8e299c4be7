/*
 * Stateless Apollo adapter object for the SysFilter GraphQL input type.
 */
package com.pelmemex.feature.promo.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphqltype.SysFilter

public object SysFilter_InputAdapter : Adapter<SysFilter> {
  /**
   * Reading a SysFilter from JSON always throws IllegalStateException, because an input type has
   * no place in response data.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SysFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SysFilter,
  ): Unit = throw NullPointerException()
}
