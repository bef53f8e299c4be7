/*
 * Serializes SubmitTaxIdInput into GraphQL input JSON, writing each optional field only when it is
 * present and handing nested objects to the TaxCountryDetails and FormInput adapters. Parsing is
 * rejected because this type only goes to the server.
 */
package com.pelmemex.feature.taxid.impl.data.type.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter

import unnamed.AdapterErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present as PresentValue
import unnamed.ResponseAdapter
import unnamed.SubmitTaxIdInput

public object SubmitTaxIdInput_InputAdapter : ResponseAdapter<SubmitTaxIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitTaxIdInput {
    throw
        AdapterErrors.inputTypeError(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitTaxIdInput,
  ) {
    // An Absent field is left out of the JSON entirely, whereas Present(null) still writes the key
    // with a null value through NullableAdapter.
    if (value.taxIds is PresentValue) {
      writer.name("taxIds")
      // ListAdapter writes a JSON array, and ObjectAdapter wraps each TaxCountryDetails in its own
      // object.
      PresentAdapter(NullableAdapter(ListAdapter(ObjectAdapter(TaxCountryDetails_InputAdapter, false)))).toJson(writer, customScalarAdapters,
          value.taxIds)
    }
    if (value.w8Ben is PresentValue) {
      writer.name("w8Ben")
      // w8Ben and w9Ben use the same FormInput adapter and differ only in their key.
      PresentAdapter(NullableAdapter(ObjectAdapter(FormInput_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.w8Ben)
    }
    if (value.w9Ben is PresentValue) {
      writer.name("w9Ben")
      PresentAdapter(NullableAdapter(ObjectAdapter(FormInput_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.w9Ben)
    }
  }
}
