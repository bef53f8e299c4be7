/*
 * Serializes a ProfileCompleteInput into an already-open JSON object for an Apollo GraphQL
 * request. It writes only the partnership and walletCurrency fields that are Optional.Present, and
 * reading the type back from JSON is not supported.
 */
package com.pelmemex.feature.profile.info.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile2.ProfileCompleteInput

object ProfileCompleteInput_InputAdapter : Adapter<ProfileCompleteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileCompleteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileCompleteInput
  ) {
    // An Absent field writes neither name nor value, while Present(null) writes "partnership":
    // null, so the server can tell "not sent" apart from "sent as null"; walletCurrency below
    // follows the same rule.
    if (value.partnership is Optional.Present) {
      writer.name("partnership")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.partnership)
    }
    if (value.walletCurrency is Optional.Present) {
      writer.name("walletCurrency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.walletCurrency)
    }
  }
}
