/*
 * Serializes AvailablePartnershipsInput, whose only field is the optional partnership string. The
 * adapter is write-only and throws if asked to read.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.trading.schema.AvailablePartnershipsInput

internal object AvailablePartnershipsInput_InputAdapter : Adapter<AvailablePartnershipsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePartnershipsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailablePartnershipsInput,
  ) {
    val __partnership = value.partnership
    // When partnership is Optional.Absent nothing is written, so the object carries no fields.
    // Present(null) writes partnership: null, which stays distinct from omitting the field.
    if (__partnership is Optional.Present) {
      writer.name("partnership")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __partnership)
    }
  }
}
