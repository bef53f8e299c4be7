/*
 * Writes TradingAccountSettingsWithPlatformInput as GraphQL input fields. isReal is always
 * written. partnership and skipPartnershipValidation are Optional, so each is emitted only when
 * Present and otherwise left out of the JSON entirely. fromJson throws, because this type is only
 * sent.
 */
package com.pelmemex.feature.wallet.change_currency.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.graphql.wallet.TradingAccountSettingsWithPlatformInput

public object TradingAccountSettingsWithPlatformInput_InputAdapter :
    Adapter<TradingAccountSettingsWithPlatformInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountSettingsWithPlatformInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradingAccountSettingsWithPlatformInput,
  ) {
    writer.name("isReal")
    // isReal is a non-null Boolean, so it is written on every call, with no presence check.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isReal)
    // Optional fields are only written when a value is present
    if (value.partnership is Optional.Present) {
      writer.name("partnership")
      // present() unwraps the Optional.Present. A Present(null) therefore writes an explicit JSON
      // null, while Absent omits the key. For example, with partnership Absent and
      // skipPartnershipValidation Present(true), the output is isReal followed by
      // "skipPartnershipValidation": true.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.partnership)
    }
    if (value.skipPartnershipValidation is Optional.Present) {
      writer.name("skipPartnershipValidation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.skipPartnershipValidation)
    }
  }
}
