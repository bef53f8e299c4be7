/*
 * Serializes the SetNewPasswordMutation variables as a single input field, and
 * ResetPasswordInput_InputAdapter writes that object's contents. Reading is not supported, because
 * fromJson always throws IllegalStateException.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.SetNewPasswordMutation
import com.pelmemex.direct.type.adapter.ResetPasswordInput_InputAdapter

object SetNewPasswordMutation_VariablesAdapter : Adapter<SetNewPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNewPasswordMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetNewPasswordMutation) {
    writer.name("input")
    // obj() writes the braces around the input object, and there is no nullable() wrapper here, so
    // value.input is written as an object.
    ResetPasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
