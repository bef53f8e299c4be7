/*
 * Turns a CreateWalletInput into the JSON fields of the input variable; the adapter is write-only,
 * and any attempt to read one throws.
 */
package com.pelmemex.feature.wallet.creation.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import unnamed.AdapterErrors
import unnamed.CreateWalletInput

object CreateWalletInput_InputAdapter : Adapter<CreateWalletInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateWalletInput {
    throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateWalletInput
  ) {
    // Only a present partnership is written; an absent one is left out entirely.
    if (value.partnership is Optional.Present) {
      writer.name("partnership")
      // present() unwraps the Optional, and the nullable string adapter writes Present(null) as
      // JSON null, so an explicit null is still sent while an absent value is not.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.partnership)
    }
    // walletCurrency is written every time, through the non-null string adapter.
    writer.name("walletCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletCurrency)
  }
}
