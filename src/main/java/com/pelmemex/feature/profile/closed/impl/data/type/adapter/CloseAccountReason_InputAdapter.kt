/*
 * Serializes one close-account reason into a JSON object for a GraphQL request, writing the
 * optional detail field and then the required key. Reading is rejected, as for the other input
 * types.
 */
package com.pelmemex.feature.profile.closed.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.BuiltInAdapters
import unnamed.CloseAccountReason
import unnamed.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PresentInput
import com.apollographql.apollo.api.CustomScalarAdapters as ScalarAdapters

object CloseAccountReason_InputAdapter : GraphqlAdapter<CloseAccountReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapters): CloseAccountReason {
    throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ScalarAdapters,
    `value`: CloseAccountReason,
  ) {
    val optionalValue = value.detail
    // Only a PresentInput detail is written, so an unset detail leaves the field out entirely
    // instead of sending null.
    if (optionalValue is PresentInput) {
      writer.name("detail")
      BuiltInAdapters.presentAdapter(BuiltInAdapters.detailAdapter)
        .toJson(writer, customScalarAdapters, optionalValue)
    }
    writer.name("key")
    BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
