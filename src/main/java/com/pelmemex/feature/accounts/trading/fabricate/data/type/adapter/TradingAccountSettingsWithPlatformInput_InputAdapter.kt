/*
 * Writes TradingAccountSettingsWithPlatformInput into request JSON. isReal is always written,
 * while partnership and skipPartnershipValidation appear only when their Optional is Present.
 * Reading this input type throws.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.trading.schema.TradingAccountSettingsWithPlatformInput

internal object TradingAccountSettingsWithPlatformInput_InputAdapter : Adapter<TradingAccountSettingsWithPlatformInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountSettingsWithPlatformInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradingAccountSettingsWithPlatformInput,
  ) {
    // isReal is a non-null Boolean and is written first on every call.
    writer.name("isReal")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isReal)

    val __partnership = value.partnership
    if (__partnership is Optional.Present) {
      writer.name("partnership")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __partnership)
    }
    val __skipPartnershipValidation = value.skipPartnershipValidation
    // Same rule as partnership: Absent omits the key, and Present writes it. For example,
    // Present(null) yields skipPartnershipValidation: null.
    if (__skipPartnershipValidation is Optional.Present) {
      writer.name("skipPartnershipValidation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __skipPartnershipValidation)
    }
  }
}
