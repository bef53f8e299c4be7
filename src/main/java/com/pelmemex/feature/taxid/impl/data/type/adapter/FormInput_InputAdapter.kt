/*
 * Serializes a FormInput as GraphQL input JSON by writing its two string fields, and rejects any
 * attempt to read one back.
 */
package com.pelmemex.feature.taxid.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import app.auth.FormInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

public object FormInput_InputAdapter : ResponseAdapter<FormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormInput {
    // Input types only travel to the server, so parsing one from a response always fails here.
    throw AdapterErrors.inputTypeError(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FormInput,
  ) {
    // Both fields are written every time through the non-null string adapter.
    writer.name("dated")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.dated)
    writer.name("signature")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.signature)
  }
}
