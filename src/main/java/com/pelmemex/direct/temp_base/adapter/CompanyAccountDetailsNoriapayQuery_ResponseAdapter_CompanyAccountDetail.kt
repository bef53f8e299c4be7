/*
 * Converts one account object of the Noriapay query response between JSON and
 * CompanyAccountNoriapayItem by reading and writing its name, currency and details fields. Each
 * entry of details is passed to CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Detail. The
 * Data adapter calls this one for each element of its companyAccountDetails list. Only the fields
 * are handled here: the obj() wrapper that callers apply opens and closes the surrounding JSON
 * object.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.CompanyAccountDetailsNoriapayQuery

object CompanyAccountDetailsNoriapayQuery_ResponseAdapter_CompanyAccountDetail :
    Adapter<CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayItem> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, so
     * indices 0, 1 and 2 in fromJson must stay aligned with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "currency",
        "details",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayItem {
        var name: String? = null
        var currency: String? = null
        var details: List<CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayDetailItem?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This yields a nullable list of nullable objects: "details": null gives null,
                // while [null, {"key":"a"}] gives a two-element list whose first entry is null.
                2 -> details =
                    CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Detail
                        .obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayItem(
            name = name,
            currency = currency,
            details = details,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayItem
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("details")
        CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Detail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.details)
    }
}
