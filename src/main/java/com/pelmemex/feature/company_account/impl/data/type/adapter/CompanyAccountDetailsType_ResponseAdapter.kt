/*
 * Converts the company account details type enum to and from its JSON string form. It reads the
 * raw scalar and matches it against the known names.
 */
package com.pelmemex.feature.company_account.impl.data.type.adapter

import app.payments.graphql.CompanyAccountDetailsType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.RawValueReader
import unnamed.ResponseAdapter

class CompanyAccountDetailsType_ResponseAdapter : ResponseAdapter<CompanyAccountDetailsType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsType {
        val raw = RawValueReader.read(reader, customScalarAdapters)
        // Matching is exact and case-sensitive, and any unrecognised string maps to UNKNOWN__
        // instead of throwing.
        return when(raw) {
            "bankAccount" -> CompanyAccountDetailsType.bankAccount
            "paymentAgentAccount" -> CompanyAccountDetailsType.paymentAgentAccount
            else -> CompanyAccountDetailsType.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyAccountDetailsType) {
        // Writes only the enum's raw value as a bare JSON value, with no field name.
        writer.value(value.rawValue)
    }

}
