/*
 * Adapter for an input type that cannot be handled in either direction. fromJson raises an adapter
 * error, and toJson's Nothing cast throws on every call, so passing this filter fails while
 * variables are written.
 */
package com.pelmemex.feature.promo.impl.data.type.adapter

import unnamed.AdapterErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

/**
 * A stateless singleton, shared by all callers.
 */
public object SysFilter_InputAdapter : ResponseAdapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Always throws: no value can be written for this input type.
    `value` as Nothing
  }
}
