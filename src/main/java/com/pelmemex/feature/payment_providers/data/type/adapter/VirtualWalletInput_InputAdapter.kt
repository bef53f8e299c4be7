/*
 * Serializes a VirtualWalletInput into request JSON as five required strings, written in a fixed
 * alphabetical key order. Parsing is rejected because the type is input-only.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payments.graphql.VirtualWalletInput

object VirtualWalletInput_InputAdapter : Adapter<VirtualWalletInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
      VirtualWalletInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VirtualWalletInput
  ) {
    // Each key is paired with the value written right after it. StringAdapter emits a JSON string,
    // so all five keys are sent on every call, with no null case.
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)

    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)

  }
}
