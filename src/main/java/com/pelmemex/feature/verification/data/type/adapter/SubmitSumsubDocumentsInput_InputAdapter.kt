/*
 * Serializes a SubmitSumsubDocumentsInput by writing its submittedDocuments field as a JSON array
 * of LegalCheckDocumentType raw strings. Any attempt to read one through fromJson throws
 * IllegalStateException.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.SubmitSumsubDocumentsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object SubmitSumsubDocumentsInput_InputAdapter : Adapter<SubmitSumsubDocumentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSumsubDocumentsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSumsubDocumentsInput) {
    writer.name("submittedDocuments")
    // Each list element goes through LegalCheckDocumentType_ResponseAdapter and comes out as its
    // rawValue; the surrounding JSON object must already be open when toJson is called.
    LegalCheckDocumentType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.submittedDocuments)
  }
}
