/*
 * Writes the SubmitTaxIdMutation variables as one input object, and SubmitTaxIdInput_InputAdapter
 * writes its fields inside obj() braces. fromJson always throws IllegalStateException, so this
 * adapter only serializes and never parses.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.SubmitTaxIdMutation
import com.pelmemex.direct.type.adapter.SubmitTaxIdInput_InputAdapter

object SubmitTaxIdMutation_VariablesAdapter : Adapter<SubmitTaxIdMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitTaxIdMutation {
    // Any attempt to read these variables back from JSON ends here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitTaxIdMutation) {
    writer.name("input")
    // value.input is written without nullable(), so it must be present.
    SubmitTaxIdInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
