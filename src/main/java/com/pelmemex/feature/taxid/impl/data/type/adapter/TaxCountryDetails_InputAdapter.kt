/*
 * Serializes TaxCountryDetails into GraphQL input JSON: countryCode is always written, while
 * skipReason and taxId appear only when set, and parsing is rejected.
 */
package com.pelmemex.feature.taxid.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present as PresentValue
import unnamed.ResponseAdapter
import unnamed.TaxCountryDetails

public object TaxCountryDetails_InputAdapter : ResponseAdapter<TaxCountryDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxCountryDetails {
    throw
        AdapterErrors.inputTypeError(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaxCountryDetails,
  ) {
    // countryCode goes through the non-null string adapter, so a value is always required.
    writer.name("countryCode")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    // For example, with skipReason absent and taxId Present("123"), the output holds only
    // countryCode and taxId, while Present(null) would still emit "skipReason": null.
    if (value.skipReason is PresentValue) {
      writer.name("skipReason")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters,
          value.skipReason)
    }
    if (value.taxId is PresentValue) {
      writer.name("taxId")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters,
          value.taxId)
    }
  }
}
