/*
 * Serializes a CompanyAccountDetailsInput as a GraphQL request argument by writing its single
 * accountType field. Reading one back is refused, because input types are only sent to the server.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payments.graphql.CompanyAccountDetailsInput

object CompanyAccountDetailsInput_InputAdapter : Adapter<CompanyAccountDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): CompanyAccountDetailsInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyAccountDetailsInput
  ) {
    // The enum is written as its raw string through the type's own response adapter.
    writer.name("accountType") 
    CompanyAccountDetailsType_ResponseAdapter.toJson(writer, customScalarAdapters, value.accountType)

  }
}
