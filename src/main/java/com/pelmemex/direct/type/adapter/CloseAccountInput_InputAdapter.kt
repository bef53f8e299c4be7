/*
 * Writes a CloseAccountInput into a JSON object the caller has opened, and refuses to read one
 * because it is an input type. reasons is required and always written as an array of objects,
 * while removeData appears only when it is Optional.Present.
 */
package com.pelmemex.direct.type.adapter

import app.auth.CloseAccountInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object CloseAccountInput_InputAdapter : Adapter<CloseAccountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseAccountInput,
    ) {
      writer.name("reasons")
      // obj() wraps each element's fields in beginObject/endObject, and list() wraps those in an
      // array. So two reasons give [{...},{...}], and an empty list gives [].
      CloseAccountReason_InputAdapter.obj().list()
          .toJson(writer, customScalarAdapters, value.reasons)
      if (value.removeData is Optional.Present) {
        writer.name("removeData")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.removeData)
      }
    }
  }
