/*
 * Writes the query's variables as a single input field, serializing value.input through the
 * input-object adapter. The withDefaultValues argument is accepted but not read here.
 */
package com.pelmemex.feature.company_account.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.company_account.impl.data.CompanyAccountDetailsQuery
import com.pelmemex.feature.company_account.impl.data.type.adapter.CompanyAccountDetailsInput_InputAdapter

object CompanyAccountDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CompanyAccountDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The object goes under the "input" key, matching the $input variable declared in the
    // operation document.
    writer.name("input")
    ObjectAdapter(CompanyAccountDetailsInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
