/*
 * Writes a SubmitIxsafenCheckInput into request JSON as its submittedDocuments field, an array of
 * LegalCheckDocumentType strings. The adapter works in one direction only, because fromJson always
 * throws IllegalStateException.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.SubmitIxsafenCheckInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object SubmitIxsafenCheckInput_InputAdapter : Adapter<SubmitIxsafenCheckInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitIxsafenCheckInput {
    // Reading is refused unconditionally, so this adapter must never be used to parse a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitIxsafenCheckInput) {
    writer.name("submittedDocuments")
    // list() writes a JSON array and hands each element to LegalCheckDocumentType_ResponseAdapter,
    // so each entry becomes its rawValue; no enclosing object is opened here.
    LegalCheckDocumentType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.submittedDocuments)
  }
}
