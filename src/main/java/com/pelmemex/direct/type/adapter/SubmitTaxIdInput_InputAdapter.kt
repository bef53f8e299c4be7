/*
 * Serializes a tax-ID submission whose three fields are all Optional, so a value with every field
 * Absent writes no pairs and, inside an enclosing object, yields {}. Reading is unsupported and
 * throws.
 */
package com.pelmemex.direct.type.adapter

import app.auth.SubmitTaxIdInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes [SubmitTaxIdInput] as JSON; optional fields are written only when present.
 */
public object SubmitTaxIdInput_InputAdapter : Adapter<SubmitTaxIdInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitTaxIdInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitTaxIdInput,
  ) {
    if (`value`.taxIds is Optional.Present) {
      writer.name("taxIds")
      // Each element is written by TaxCountryDetails_InputAdapter inside its own object via obj();
      // Present(null) writes null instead of an array.
      TaxCountryDetails_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, `value`.taxIds)
    }
    if (`value`.w8Ben is Optional.Present) {
      writer.name("w8Ben")
      // w8Ben and w9Ben share the FormInput adapter but are checked separately, so either, both or
      // neither may be sent.
      FormInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.w8Ben)
    }
    if (`value`.w9Ben is Optional.Present) {
      writer.name("w9Ben")
      FormInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.w9Ben)
    }
  }
}
