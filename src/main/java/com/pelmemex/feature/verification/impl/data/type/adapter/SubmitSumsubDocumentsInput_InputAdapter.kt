/*
 * Serialises SubmitSumsubDocumentsInput for a GraphQL request and works in the write direction
 * only. Its single field goes out as a JSON array, with LegalCheckDocumentType_ResponseAdapter
 * writing each element, and reading always throws.
 */
package com.pelmemex.feature.verification.impl.data.type.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import app.legal.SubmitSumsubDocumentsInput
import unnamed.inputInOutputPosition

object SubmitSumsubDocumentsInput_InputAdapter : ResponseAdapter<SubmitSumsubDocumentsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSumsubDocumentsInput {
        // Throws the exception that inputInOutputPosition builds, so this input type cannot be
        // parsed from a response.
        throw reader.inputInOutputPosition(customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSumsubDocumentsInput) {
        // Only the field name and its value are written, so the caller must already have opened
        // the enclosing object.
        writer.name("submittedDocuments")
        ListAdapter(LegalCheckDocumentType_ResponseAdapter).toJson(writer, customScalarAdapters, value.submittedDocuments)
    }
}
