/*
 * Writes the mutation's variables as a single "input" entry, serialized by the
 * SubmitSumsubDocumentsInput input adapter inside an unbuffered ObjectAdapter that opens and
 * closes the JSON object.
 */
package com.pelmemex.feature.verification.impl.data.adapter

import com.pelmemex.feature.verification.impl.data.SubmitSumsubCheckMutation

object SubmitSumsubCheckMutation_VariablesAdapter {
  fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: SubmitSumsubCheckMutation,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    com.apollographql.apollo.api.ObjectAdapter(com.pelmemex.feature.verification.impl.data.type.adapter.SubmitSumsubDocumentsInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
