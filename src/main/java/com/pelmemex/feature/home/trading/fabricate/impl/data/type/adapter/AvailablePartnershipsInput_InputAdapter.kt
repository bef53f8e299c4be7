package com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.Adapters
import app.trading.schema.AvailablePartnershipsInput
import unnamed.CustomScalarAdapters
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Present
import unnamed.ResponseAdapter

public object AvailablePartnershipsInput_InputAdapter : ResponseAdapter<AvailablePartnershipsInput> {
  /**
   * This type is only sent, never parsed, so reading always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePartnershipsInput = throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailablePartnershipsInput,
  ) {
    val __partnership = value.partnership
    // The key is written only when the value is Present. An absent value leaves "partnership" out
    // of the object entirely.
    if (__partnership is Present) {
      writer.name("partnership")
      Adapters.present(Adapters.partnershipAdapter).write(writer,
          customScalarAdapters, __partnership)
    }
  }
}
