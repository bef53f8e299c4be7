/*
 * Reads a DocumentType2 enum from its JSON string form and writes it back as its rawValue string.
 * Mapping the text to a constant is left to DocumentType2.safeValueOf.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.DocumentType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DocumentType_ResponseAdapter : Adapter<DocumentType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentType2 {
    // !! makes a null result from nextString() throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return DocumentType2.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DocumentType2) {
    writer.value(value.rawValue)
  }
}
