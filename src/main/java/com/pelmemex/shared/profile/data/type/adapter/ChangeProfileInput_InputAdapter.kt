package com.pelmemex.shared.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChangeProfileInput

/**
 * Writes the ChangeProfile input's fields; an input is only ever sent.
 */
object ChangeProfileInput_InputAdapter : Adapter<ChangeProfileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeProfileInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeProfileInput) {
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
  }
}
