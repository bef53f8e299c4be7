/*
 * Writes the mutation's variables as JSON: a single "input" field holding the mutation's input
 * object, serialized by ProfileUpdateInput_InputAdapter.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.profile.impl.data.UpdateRiskDisclosureNoticeMutation
import com.pelmemex.feature.profile.impl.data.type.adapter.ProfileUpdateInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object UpdateRiskDisclosureNoticeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateRiskDisclosureNoticeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    // ObjectAdapter wraps the input adapter's output in JSON object braces, and the false argument
    // makes it write straight to the writer without buffering.
    ObjectAdapter(ProfileUpdateInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
