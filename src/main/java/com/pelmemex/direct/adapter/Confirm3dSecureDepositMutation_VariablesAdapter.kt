/*
 * Writes the variables of Confirm3dSecureDepositMutation as one "input" entry, with value.input
 * encoded as an object through Confirm3dSecureDepositInput_InputAdapter and obj(). The adapter
 * only writes: fromJson throws IllegalStateException on every call.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.Confirm3dSecureDepositMutation
import com.pelmemex.direct.type.adapter.Confirm3dSecureDepositInput_InputAdapter

object Confirm3dSecureDepositMutation_VariablesAdapter : Adapter<Confirm3dSecureDepositMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Confirm3dSecureDepositMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Confirm3dSecureDepositMutation
  ) {
    // No enclosing braces are written here, so the caller must already have opened the variables
    // object.
    writer.name("input")
    Confirm3dSecureDepositInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
