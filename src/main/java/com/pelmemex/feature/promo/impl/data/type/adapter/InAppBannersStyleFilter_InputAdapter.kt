/*
 * Adapter for InAppBannersStyleFilter that refuses to read and writes no fields. toJson checks the
 * type through its cast and then delegates to writeFilter.
 */
package com.pelmemex.feature.promo.impl.data.type.adapter

import unnamed.AdapterErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.InAppBannersStyleFilter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

public object InAppBannersStyleFilter_InputAdapter : ResponseAdapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // The cast throws for anything but an InAppBannersStyleFilter.
    writeFilter(writer, customScalarAdapters, `value` as InAppBannersStyleFilter)
  }

  /**
   * Public, so a caller already holding a typed filter can skip the Any cast. It writes no names,
   * so any JSON object opened around it by the caller stays empty.
   */
  public fun writeFilter(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InAppBannersStyleFilter,
  ) {
    // Nothing is written for this filter.
  }
}
