/*
 * Serialises TradingAccountSettingsWithPlatformInput as GraphQL variables: isReal is always sent,
 * and the two optional fields are sent only when Present. Reading it from a response throws.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter
import unnamed.TradingAccountSettingsWithPlatformInput

public object TradingAccountSettingsWithPlatformInput_InputAdapter :
    ResponseAdapter<TradingAccountSettingsWithPlatformInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradingAccountSettingsWithPlatformInput = throw AdapterErrors.create(reader, customScalarAdapters,
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradingAccountSettingsWithPlatformInput,
  ) {
    // isReal is required, so it is written unconditionally and comes first in the object.
    writer.name("isReal")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isReal)

    val __partnership = value.partnership
    // Only a Present partnership writes its key; otherwise the key is left out of the object.
    if (__partnership is Present) {
      writer.name("partnership")
      Adapters.present(Adapters.partnershipAdapter).toJson(writer,
          customScalarAdapters, __partnership)
    }

    val __skipPartnershipValidation = value.skipPartnershipValidation
    // Likewise, skipPartnershipValidation is written only when Present, using its own adapter.
    if (__skipPartnershipValidation is Present) {
      writer.name("skipPartnershipValidation")
      Adapters.present(Adapters.skipValidationAdapter).toJson(writer,
          customScalarAdapters, __skipPartnershipValidation)
    }
  }
}
