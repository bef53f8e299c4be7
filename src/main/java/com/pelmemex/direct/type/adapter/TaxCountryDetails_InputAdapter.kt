/*
 * Serializes one country's tax details and serves as the element adapter for the taxIds list in
 * SubmitTaxIdInput_InputAdapter. countryCode is always written; skipReason and taxId appear only
 * when Present, with Present(null) written as null.
 */
package com.pelmemex.direct.type.adapter

import app.auth.TaxCountryDetails

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes [TaxCountryDetails] as JSON; optional fields are written only when present.
 */
public object TaxCountryDetails_InputAdapter : Adapter<TaxCountryDetails> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxCountryDetails {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaxCountryDetails,
  ) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.countryCode)
    // The two optional fields are independent: for example countryCode = "DE", skipReason =
    // Present("x"), taxId = Absent writes "countryCode":"DE","skipReason":"x" and no taxId key.
    if (`value`.skipReason is Optional.Present) {
      writer.name("skipReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.skipReason)
    }
    if (`value`.taxId is Optional.Present) {
      writer.name("taxId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.taxId)
    }
  }
}
