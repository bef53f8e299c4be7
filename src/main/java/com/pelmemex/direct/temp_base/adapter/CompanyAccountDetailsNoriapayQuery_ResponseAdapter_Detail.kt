/*
 * Maps a single key/value pair inside an account's details list to
 * CompanyAccountNoriapayDetailItem and back, with both strings nullable.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.temp_base.CompanyAccountDetailsNoriapayQuery

object CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Detail :
    Adapter<CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayDetailItem> {
    /**
     * Index 0 is key and index 1 is value in the when branches below, so reordering this list
     * would swap the two fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayDetailItem {
        var key: String? = null
        var value: String? = null
        // If a key appears twice, the later assignment wins. For {"key":"a","extra":1}, the
        // unknown field is skipped and value stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayDetailItem(
            key = key,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanyAccountDetailsNoriapayQuery.CompanyAccountNoriapayDetailItem
    ) {
        // Both names are always written, with a null field written as JSON null, so a round trip
        // turns keys that were absent on input into explicit nulls.
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
