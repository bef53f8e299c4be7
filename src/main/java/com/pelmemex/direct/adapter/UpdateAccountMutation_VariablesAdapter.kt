/*
 * Writes the variables of the account update mutation: its one input value goes under the key
 * input through AccountUpdateInput_InputAdapter.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateAccountMutation
import com.pelmemex.direct.type.adapter.AccountUpdateInput_InputAdapter

public object UpdateAccountMutation_VariablesAdapter :
    Adapter<UpdateAccountMutation> {
  /**
   * Variables only go out in a request, so reading them back is refused with
   * IllegalStateException.
   */
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateAccountMutation = throw IllegalStateException("Input type used in output position")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAccountMutation
  ): Unit {
    // Only the name and value are written here, not the braces of the enclosing variables object.
    writer.name("input")
    AccountUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
