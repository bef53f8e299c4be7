/*
 * Decodes and encodes the data root of the account details query. It holds a single nullable
 * companyAccountDetails list whose items are handled by
 * CompanyAccountDetailsQuery_ResponseAdapter_CompanyAccountDetail.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.CompanyAccountDetailsQuery

object CompanyAccountDetailsQuery_ResponseAdapter_Data :
    Adapter<CompanyAccountDetailsQuery.CompanyAccountDetailsData> {
    /**
     * With a single name in the list, selectName can only return 0 or -1 here.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "companyAccountDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CompanyAccountDetailsQuery.CompanyAccountDetailsData {
        var companyAccountDetails:
                List<CompanyAccountDetailsQuery.CompanyAccountDetailItem?>? = null
        // Unknown keys, such as __typename, are skipped inside selectName, and -1 ends the loop
        // once the object has no more names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> companyAccountDetails =
                    CompanyAccountDetailsQuery_ResponseAdapter_CompanyAccountDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyAccountDetailsQuery.CompanyAccountDetailsData(companyAccountDetails = companyAccountDetails)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanyAccountDetailsQuery.CompanyAccountDetailsData
    ) {
        writer.name("companyAccountDetails")
        // Writes "companyAccountDetails": null when the list is null. A non-null list is written
        // as an array, with each item in its own object.
        CompanyAccountDetailsQuery_ResponseAdapter_CompanyAccountDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.companyAccountDetails)
    }
}
