/*
 * Converts between JSON strings and DocumentType values for Apollo responses. Reading matches the
 * string against fifteen known names and falls back to UNKNOWN__ for anything else, while writing
 * emits the value's rawValue. The object holds no state, and the custom scalar adapters argument
 * goes unused in both directions.
 */
package com.pelmemex.feature.verification.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.DocumentType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

object DocumentType_ResponseAdapter : ResponseAdapter<DocumentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentType {
        // A JSON null makes the !! throw. Matching is exact and case-sensitive, so "selfie" gives
        // selfie while "Selfie" or "passport" gives UNKNOWN__, and the original text is dropped.
        return when (reader.nextString()!!) {
            "accountingRequest" -> DocumentType.accountingRequest
            "address" -> DocumentType.address
            "workPermit" -> DocumentType.workPermit
            "selfie" -> DocumentType.selfie
            "utilityBill" -> DocumentType.utilityBill
            "kycRequest" -> DocumentType.kycRequest
            "id" -> DocumentType.id
            "other" -> DocumentType.other
            "cardCopies" -> DocumentType.cardCopies
            "residentsPermit" -> DocumentType.residentsPermit
            "transactionMonitoring" -> DocumentType.transactionMonitoring
            "transactionSupportingDocument" -> DocumentType.transactionSupportingDocument
            "proofOfTransaction" -> DocumentType.proofOfTransaction
            "bankStatement" -> DocumentType.bankStatement
            "pelmemexInternalForms" -> DocumentType.pelmemexInternalForms
            else -> DocumentType.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DocumentType) {
        // Writes whatever rawValue holds, UNKNOWN__ included, since there is no special case here.
        writer.value(value.rawValue)
    }
}
