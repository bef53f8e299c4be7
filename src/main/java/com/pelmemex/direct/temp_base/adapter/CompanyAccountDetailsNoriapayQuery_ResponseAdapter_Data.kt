/*
 * Reads and writes the top-level data object of the Noriapay account query. Its one field,
 * companyAccountDetails, is a list whose elements are decoded through
 * CompanyAccountDetailsNoriapayQuery_ResponseAdapter_CompanyAccountDetail.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.CompanyAccountDetailsNoriapayQuery

object CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Data :
    Adapter<CompanyAccountDetailsNoriapayQuery.CompanyAccountDetailsNoriapayData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "companyAccountDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CompanyAccountDetailsNoriapayQuery.CompanyAccountDetailsNoriapayData {
        var companyAccountDetails:
                List<CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayItem?>? = null
        // The loop runs until selectName returns -1 at the end of the object. The reader skips
        // keys that are not in RESPONSE_NAMES, so an absent companyAccountDetails key leaves the
        // field null instead of failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both a null list and null elements are accepted: for [{...}, null] the result
                // holds one item followed by one null.
                0 -> companyAccountDetails =
                    CompanyAccountDetailsNoriapayQuery_ResponseAdapter_CompanyAccountDetail
                        .obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyAccountDetailsNoriapayQuery.CompanyAccountDetailsNoriapayData(companyAccountDetails = companyAccountDetails)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanyAccountDetailsNoriapayQuery.CompanyAccountDetailsNoriapayData
    ) {
        // The key is written even when the list is null, which produces "companyAccountDetails":
        // null.
        writer.name("companyAccountDetails")
        CompanyAccountDetailsNoriapayQuery_ResponseAdapter_CompanyAccountDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.companyAccountDetails)
    }
}
