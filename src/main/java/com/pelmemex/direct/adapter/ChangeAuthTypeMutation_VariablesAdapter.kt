/*
 * Writes the variables of ChangeAuthTypeMutation as one field, input, holding the object produced
 * by ChangeAuthTypeInput_InputAdapter.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.ChangeAuthTypeMutation
import com.pelmemex.direct.type.adapter.ChangeAuthTypeInput_InputAdapter

// Variables adapter used by ChangeAuthTypeMutation
object ChangeAuthTypeMutation_VariablesAdapter: Adapter<ChangeAuthTypeMutation> {
  /**
   * Variables are only ever written, so reading them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeAuthTypeMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeAuthTypeMutation
  ) {
    writer.name("input")
    // There is no nullable() wrapper, so value.input is always written as an object.
    ChangeAuthTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
