/*
 * Serializes the variables of WithdrawalVariantsQuery, whose single variable is input, and refuses
 * to deserialize them.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.direct.temp_base.type.adapter.WithdrawalVariantsInput_InputAdapter

object WithdrawalVariantsQuery_VariablesAdapter : Adapter<WithdrawalVariantsQuery> {
  /**
   * These variables are only ever written, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalVariantsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the input name and its value. obj() makes the value a JSON object, but the
   * surrounding object must already be open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WithdrawalVariantsQuery) {
    writer.name("input")
    WithdrawalVariantsInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
