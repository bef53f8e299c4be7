/*
 * Serializes the company account details input object to JSON for Apollo requests. Reading it back
 * is refused, because an input type is only ever written outward.
 */
package com.pelmemex.feature.company_account.impl.data.type.adapter

import unnamed.AdapterErrors
import unnamed.CompanyAccountDetailsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

object CompanyAccountDetailsInput_InputAdapter : ResponseAdapter<CompanyAccountDetailsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyAccountDetailsInput {
        // Any attempt to parse this type from a response fails at once with an adapter error.
        throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyAccountDetailsInput) {
        // Only the account type field is written, as the raw string of its enum.
        writer.name("accountType")
        writer.value(value.accountType.rawValue)
    }
}
