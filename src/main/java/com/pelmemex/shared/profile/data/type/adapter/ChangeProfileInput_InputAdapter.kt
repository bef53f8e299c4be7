/*
 * Serialises ChangeProfileInput for Apollo requests. Reading one always throws, and writing emits
 * only the string fields that are set.
 */
package com.pelmemex.shared.profile.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ChangeProfileInput

/**
 * Writes the ChangeProfile input's given fields; an input is only ever sent.
 */
object ChangeProfileInput_InputAdapter : Adapter<ChangeProfileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeProfileInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeProfileInput) {
    // The fields are written in this fixed order, and a null field is left out rather than written
    // as JSON null. For example, an input with only city set writes just the "city" entry.
    listOf("street" to value.street, "city" to value.city, "postcode" to value.postcode, "phone" to value.phone).forEach { (name, field) ->
      if (field != null) {
        writer.name(name)
        StringAdapter.toJson(writer, customScalarAdapters, field)
      }
    }
  }
}
