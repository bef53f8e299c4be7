/*
 * Writes the variables of CompanyAccountDetailsQuery as a single "input" member, whose object form
 * comes from CompanyAccountDetailsInput_InputAdapter. Reading the variables back is rejected.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.CompanyAccountDetailsQuery
import com.pelmemex.feature.payment_providers.data.type.adapter.CompanyAccountDetailsInput_InputAdapter

public object CompanyAccountDetailsQuery_VariablesAdapter : Adapter<CompanyAccountDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsQuery {
    // Variables only go out to JSON, so any call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyAccountDetailsQuery,
  ) {
    // Emits only the member name and its value into an object already open on writer. obj() adds
    // the braces for the input object itself.
    writer.name("input")
    CompanyAccountDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
