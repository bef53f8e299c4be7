/*
 * Serializes the submitSumsubCheck mutation's variables as a single "input" field, using the
 * documents input adapter for its object value. fromJson is not supported and always throws
 * IllegalStateException.
 */
package com.pelmemex.feature.verification.data.adapter

import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.type.adapter.SubmitSumsubDocumentsInput_InputAdapter

object SubmitSumsubCheckMutation_VariablesAdapter : com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: com.pelmemex.feature.verification.data.SubmitSumsubCheckMutation): kotlin.Unit {
    // Only a name/value pair is written, with no braces, so the writer must already be inside an
    // open object.
    writer.name("input")
    SubmitSumsubDocumentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
