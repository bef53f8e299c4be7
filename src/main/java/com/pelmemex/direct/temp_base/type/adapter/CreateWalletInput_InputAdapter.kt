/*
 * Serializes CreateWalletInput into a GraphQL variables object. An optional partnership is written
 * only when it was set, and walletCurrency is always written after it. Reading is refused, because
 * this type only goes out in requests.
 */
package com.pelmemex.direct.temp_base.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CreateWalletInput

public object CreateWalletInput_InputAdapter : Adapter<CreateWalletInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateWalletInput {
    // This adapter only writes requests, so any attempt to decode this type fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateWalletInput,
  ) {
    // An Optional.Absent value skips both the name and the value, so the key is left out of the
    // JSON. A Present(null) value still writes partnership: null.
    if (value.partnership is Optional.Present) {
      writer.name("partnership")
      // The present() wrapper unwraps Optional.Present and hands the inner nullable String to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.partnership)
    }
    // walletCurrency is a required String, so it is written with no presence check.
    writer.name("walletCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletCurrency)
  }

  @JvmField
  public val instance: CreateWalletInput_InputAdapter = this
}
