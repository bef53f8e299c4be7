/*
 * Writes the variables of the top-up demo account mutation: its one input value goes under the key
 * input through AccountTopUpInput_InputAdapter.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.TopupDemoAccountMutation
import com.pelmemex.direct.type.adapter.AccountTopUpInput_InputAdapter

public object TopupDemoAccountMutation_VariablesAdapter :
    Adapter<TopupDemoAccountMutation> {
  /**
   * Variables only go out in a request, so reading them back is refused with
   * IllegalStateException.
   */
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TopupDemoAccountMutation = throw IllegalStateException("Input type used in output position")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopupDemoAccountMutation
  ): Unit {
    // Only the name and value are written here, not the braces of the enclosing variables object.
    writer.name("input")
    AccountTopUpInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
