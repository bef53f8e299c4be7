/*
 * Maps JSON strings to LegalCheckDocumentType and back for Apollo. Only "address" and "id" are
 * recognised on read, anything else becomes UNKNOWN__, and writing emits rawValue. The
 * submitted-documents input adapter reuses this adapter for each list element.
 */
package com.pelmemex.feature.verification.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.legal.LegalCheckDocumentType
import unnamed.ResponseAdapter

object LegalCheckDocumentType_ResponseAdapter : ResponseAdapter<LegalCheckDocumentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalCheckDocumentType {
        // Exact match only: a JSON null throws through !!, and for example "ID" yields UNKNOWN__.
        return when (reader.nextString()!!) {
            "address" -> LegalCheckDocumentType.address
            "id" -> LegalCheckDocumentType.id
            else -> LegalCheckDocumentType.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalCheckDocumentType) {
        writer.value(value.rawValue)
    }
}
