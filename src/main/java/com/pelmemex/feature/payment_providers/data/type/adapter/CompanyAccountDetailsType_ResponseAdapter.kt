/*
 * Maps CompanyAccountDetailsType to and from the JSON string used in the schema, reading through
 * safeValueOf and writing rawValue.
 */
package com.pelmemex.feature.payment_providers.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payments.graphql.CompanyAccountDetailsType

object CompanyAccountDetailsType_ResponseAdapter : Adapter<CompanyAccountDetailsType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsType {
    // A JSON null here makes the !! throw a NullPointerException instead of yielding a value.
    return CompanyAccountDetailsType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      CompanyAccountDetailsType) {
    writer.value(value.rawValue)
  }
}
