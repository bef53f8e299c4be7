/*
 * Writes the profile update input by delegating to the profile feature's adapter, and refuses to
 * read it.
 */
package com.pelmemex.feature.profile.info.impl.data.type.adapter

import unnamed.AdapterErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

object ProfileUpdateInput_InputAdapter: ResponseAdapter<Any> {
  /**
   * Always throws, because an input type never appears in a response, so there is nothing to read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
  }

  /**
   * The cast throws ClassCastException if value is not an unnamed.ProfileUpdateInput.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // The input is the profile update's, written as the profile feature's input adapter writes it.
    com.pelmemex.feature.profile.impl.data.type.adapter.ProfileUpdateInput_InputAdapter
        .toJson(writer, customScalarAdapters, value as unnamed.ProfileUpdateInput)
  }
}
