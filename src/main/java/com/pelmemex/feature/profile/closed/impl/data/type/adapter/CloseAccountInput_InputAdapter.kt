/*
 * Serializes the close-account input object into JSON variables for a GraphQL request. It writes
 * the reasons list by passing each element to CloseAccountReason_InputAdapter, then adds
 * removeData only when it was set. Reading this type back is rejected, because input objects only
 * travel outward.
 */
package com.pelmemex.feature.profile.closed.impl.data.type.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import unnamed.AdapterErrors
import unnamed.BuiltInAdapters
import unnamed.CloseAccountInput
import unnamed.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters as ScalarAdapters

object CloseAccountInput_InputAdapter : GraphqlAdapter<CloseAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapters): CloseAccountInput {
    // Always throws, so this adapter can only be used on the writing side.
    throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ScalarAdapters,
    `value`: CloseAccountInput,
  ) {
    writer.name("reasons")
    // reasons is written unconditionally, so an empty list becomes [] rather than being left out.
    ListAdapter(ObjectAdapter(CloseAccountReason_InputAdapter, false))
      .toJson(writer, customScalarAdapters, value.reasons)
    // removeData is written only when present, as detail is in
    // CloseAccountReason_InputAdapter.
    val optionalValue0 = value.removeData
    if (optionalValue0 is Optional.Present) {
      writer.name("removeData")
      BuiltInAdapters.presentAdapter(BuiltInAdapters.removeDataAdapter)
        .toJson(writer, customScalarAdapters, optionalValue0)
    }
  }
}
