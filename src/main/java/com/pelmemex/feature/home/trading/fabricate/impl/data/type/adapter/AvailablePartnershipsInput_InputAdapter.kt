/*
 * Serialises AvailablePartnershipsInput as GraphQL variables, writing its one optional field only
 * when it holds a value; reading throws.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.Adapters
import unnamed.AvailablePartnershipsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter

public object AvailablePartnershipsInput_InputAdapter : ResponseAdapter<AvailablePartnershipsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePartnershipsInput = throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailablePartnershipsInput,
  ) {
    val __partnership = value.partnership
    // Only a Present value writes the "partnership" key; otherwise the key is left out of the
    // object entirely.
    if (__partnership is Present) {
      writer.name("partnership")
      Adapters.present(Adapters.partnershipAdapter).toJson(writer,
          customScalarAdapters, __partnership)
    }
  }
}
