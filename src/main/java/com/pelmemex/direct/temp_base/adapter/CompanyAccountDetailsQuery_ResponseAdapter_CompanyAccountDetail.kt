/*
 * Converts one account entry of the plain account query between JSON and CompanyAccountDetailItem.
 * Unlike the Noriapay counterpart, it carries only currency and details, and its details entries
 * go through CompanyAccountDetailsQuery_ResponseAdapter_Detail.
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
import com.pelmemex.direct.temp_base.CompanyAccountDetailsQuery

object CompanyAccountDetailsQuery_ResponseAdapter_CompanyAccountDetail :
    Adapter<CompanyAccountDetailsQuery.CompanyAccountDetailItem> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "currency",
        "details",
    )

    /**
     * Expects the reader to be positioned just inside the object, because the obj() wrapper used
     * by CompanyAccountDetailsQuery_ResponseAdapter_Data consumes the braces. Fields the server
     * does not send stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CompanyAccountDetailsQuery.CompanyAccountDetailItem {
        var currency: String? = null
        var details: List<CompanyAccountDetailsQuery.CompanyAccountDetailEntry?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The chain unwraps from the outside in: the outer nullable() accepts "details":
                // null, list() walks the array, the inner nullable() accepts null entries, and
                // obj() opens each object.
                1 -> details =
                    CompanyAccountDetailsQuery_ResponseAdapter_Detail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyAccountDetailsQuery.CompanyAccountDetailItem(
            currency = currency,
            details = details,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanyAccountDetailsQuery.CompanyAccountDetailItem
    ) {
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("details")
        CompanyAccountDetailsQuery_ResponseAdapter_Detail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.details)
    }
}
