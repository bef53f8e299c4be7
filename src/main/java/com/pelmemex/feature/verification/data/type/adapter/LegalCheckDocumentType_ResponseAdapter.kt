/*
 * Reads and writes LegalCheckDocumentType as a JSON string. fromJson maps the text through
 * LegalCheckDocumentType.safeValueOf, and toJson writes rawValue. Both input adapters use this
 * adapter to write each submitted document.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.LegalCheckDocumentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LegalCheckDocumentType_ResponseAdapter : Adapter<LegalCheckDocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalCheckDocumentType {
    // A null from nextString() fails here with a NullPointerException because of !!.
    val rawValue = reader.nextString()!!
    return LegalCheckDocumentType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalCheckDocumentType) {
    writer.value(value.rawValue)
  }
}
